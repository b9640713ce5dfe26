/*
 * Click handler that opens the fragment's image viewer at the list position captured at
 * construction, passing null as the second argument.
 */
package com.code.app.view.download

import android.view.View

class DownloadItemClickListener2(
    private val fragment: DownloadListFragment,
    private val position: Int,
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.showImageViewer(position, null)
    }

}
