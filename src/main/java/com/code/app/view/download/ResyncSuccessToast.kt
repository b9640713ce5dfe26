/*
 * Shows the resync-to-gallery success toast, doing nothing when the fragment has no activity.
 */
package com.code.app.view.download

import com.videoreddit.redditdownloader.downloadredditvideo.R
import bindings.BindingAdapters

class ResyncSuccessToast(
    private val fragment: DownloadListFragment
) : () -> Unit {

    override operator fun invoke() {
        fragment.activity?.let { act ->
            BindingAdapters.showToast(R.string.message_resync_to_gallery_success, 0, act)
        }
    }
}
