/*
 * Click handler that passes the selected files to the download controller, which asks for storage
 * access and then downloads them.
 */
package com.code.app.view.download

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.code.app.downloader.model.FileInfo

class BulkActionClickListener(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val selectedDownloads: ArrayList<FileInfo>
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // The location is read on each click, so a change made after this listener was built is
        // still used.
        controller.requestStorageAndDownload(
            selectedDownloads,
            controller.getDownloadLocation(),
            activity
        )
    }
}
