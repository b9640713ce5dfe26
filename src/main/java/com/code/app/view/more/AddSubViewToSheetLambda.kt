/*
 * Callback that adds a given view to the container ViewGroup of a sheet.
 */
package com.code.app.view.more

import android.view.View
import com.code.app.sheetview.SheetView

internal class AddSubViewToSheetLambda(private val subView: View) : (SheetView) -> Unit {
    override fun invoke(sheetView: SheetView) {
        // If the sheet has no container view, the ?. call skips the add.
        sheetView.findViewById<android.view.ViewGroup>(com.videoreddit.redditdownloader.downloadredditvideo.R.id.container)?.addView(subView)
    }
}
