/*
 * Callback that asks the fragment to show its gift box.
 */
package com.code.app.view.download

class RefreshAction(
    private val fragment: DownloadListFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showGiftBox()
    }
}
