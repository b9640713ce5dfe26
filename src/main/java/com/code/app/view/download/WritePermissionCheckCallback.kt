/*
 * Callback run after a storage permission request: it opens the rename dialog when the helper
 * reports the file path writable, otherwise posts a write-permission error through the view model.
 */
package com.code.app.view.download

import androidx.fragment.app.FragmentActivity
import com.code.app.safhelper.StorageOperations
import com.videoreddit.redditdownloader.downloadredditvideo.R

class WritePermissionCheckCallback(
    private val storageOperations: StorageOperations,
    private val activity: FragmentActivity,
    private val filePath: String,
    private val fragment: DownloadListFragment,
    private val download: DownloadItem
) : (Boolean) -> Unit {

    // The result of the permission request is not used; write access is checked directly.
    override operator fun invoke(granted: Boolean) {
        if (storageOperations.canWriteFile(activity, filePath)) {
            fragment.showRenameDialog(download)
        } else {
            // The message text is null when the fragment has no context.
            fragment.viewModel.getMessage()
                .j(fragment.context?.getString(R.string.error_write_permission))
        }
    }
}
