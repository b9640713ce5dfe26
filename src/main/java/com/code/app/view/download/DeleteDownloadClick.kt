package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import commands.DeleteCommand

/**
 * Click handler that sends a delete (the download and its file) for this item's download ID to the download manager.
 */
class DeleteDownloadClick(
    private val fragment: DownloadListFragment,
    private val download: DownloadItem
) : (View) -> Unit {
    override fun invoke(view: View) {
        val downloadCommand = DeleteCommand(download.update.downloadId)
        (fragment.viewModel.downloader as DownloadController).handleCommand(downloadCommand)
    }
}
