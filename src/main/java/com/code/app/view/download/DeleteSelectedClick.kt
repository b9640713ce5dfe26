/*
 * Click handler that passes the selected file list, together with the controller's recent location
 * read at click time, to the controller's storage-request-and-download call.
 */
package com.code.app.view.download

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.code.app.downloader.model.FileInfo

class DeleteSelectedClick(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val selectedDownloads: ArrayList<FileInfo>,
) : (View) -> Unit {
    override fun invoke(button: View) {
        controller.requestStorageAndDownload(
            selectedDownloads,
            controller.getRecentLocation(),
            activity,
        )
    }
}
