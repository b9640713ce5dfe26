/*
 * Handles a chosen download folder. If the folder is non-empty and the storage helper can write to
 * it, it is saved as the default download location and the files start downloading there;
 * otherwise a write-permission error toast is shown.
 */
package com.code.app.view.download

import androidx.fragment.app.FragmentActivity
import com.code.app.downloader.model.FileInfo
import com.code.app.safhelper.StorageOperations
import com.videoreddit.redditdownloader.downloadredditvideo.R

internal class FolderChosenAction(
    private val sam: StorageOperations,
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val files: List<FileInfo>
) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        val folder = arg1 as String
        // An empty string skips the write check, because && short-circuits.
        if (folder.isNotEmpty() && sam.canWriteFile(activity, folder)) {
            // Save this folder for future use.
            controller.preferences.get().edit().putString(
                controller.context.getString(R.string.pref_key_download_location), folder
            ).apply()
            controller.startDownloads(files, folder, this.activity)
        } else {
            controller.showToast(R.string.error_write_permission)
        }
    }
}
