/*
 * Boolean callback that shows the fragment's gift box only when passed true; false does nothing.
 */
package com.code.app.view.download

class PermissionGrantedCallback(
    private val fragment: DownloadListFragment
) : (Boolean) -> Unit {

    override operator fun invoke(granted: Boolean) {
        if (granted) {
            fragment.showGiftBox()
        }
    }
}
