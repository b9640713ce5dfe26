/*
 * Finds the divider line and its title in an inflated row and holds them with that row; bind fails
 * at once if either id is missing.
 */
package com.code.app.sheetview

import android.view.View
import android.widget.TextView
import com.videoreddit.redditdownloader.downloadredditvideo.R

/**
 * Views of one dialog_bottom_divider row: the divider line and its optional title.
 */
class DividerBinding private constructor(val root: View, val divider: View, val dividerTitle: TextView) {
    companion object {
        @JvmStatic
        fun bind(view: View): DividerBinding {
            // A missing id throws here and names the resource, instead of leaving a null view to
            // fail later.
            val divider = view.findViewById<View>(R.id.divider)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.divider))
            val dividerTitle = view.findViewById<TextView>(R.id.dividerTitle)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.dividerTitle))
            return DividerBinding(view, divider, dividerTitle)
        }
    }
}
