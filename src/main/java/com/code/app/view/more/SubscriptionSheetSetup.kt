package com.code.app.view.more

import android.view.View
import com.code.app.sheetview.SheetView
import com.videoreddit.redditdownloader.downloadredditvideo.R

/**
 * Puts the subscription view into the sheet's content container.
 */
class SubscriptionSheetSetup(private val subView: View) : (SheetView) -> Unit {
    override fun invoke(sheetView: SheetView) {
        sheetView.findViewById<android.view.ViewGroup>(R.id.container)?.addView(subView)
    }
}
