/*
 * Folder-pick callback. A null path does nothing; any other path is passed, with the selected
 * downloads and the activity, to the controller's requestStorageAndDownload.
 */
package com.code.app.view.download

import androidx.fragment.app.FragmentActivity
import com.code.app.downloader.model.FileInfo

internal class DownloadFolderSelectedAction(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val selectedDownloads: List<FileInfo>
) : (Any?) -> Unit {

    override fun invoke(arg1: Any?) {
        (arg1 as String?)?.let {
            controller.requestStorageAndDownload(selectedDownloads, it, activity)
        }
    }
}
