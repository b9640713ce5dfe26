/*
 * Delayed task that queues a download again: it rebuilds download data from the item's stored
 * update and URL and sends it to the downloader as an add command.
 */
package com.code.app.view.download

import com.code.app.downloader.DownloadController
import com.code.app.downloader.model.DownloadData
import commands.AddCommand

class SubmitDownloadTask(
    private val fragment: DownloadListFragment,
    private val item: DownloadItem
) : () -> Unit {

    override operator fun invoke() {
        val downloader = fragment.viewModel.getDownloader()
        val update = item.update
        val download = DownloadData.CREATOR.fromDownloadUpdate(
            update,
            update.getDownloadUrl()
        )

        (downloader as DownloadController).handleCommand(AddCommand(download))
    }
}
