/*
 * Click handler that cancels one download by sending a cancel command, keyed by the item's
 * download id, to the view model's downloader.
 */
package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import commands.CancelCommand

class CancelDownloadClickListener(
    private val fragment: DownloadListFragment,
    private val download: DownloadItem
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        // The cast assumes the downloader is a DownloadController; any other type throws
        // ClassCastException and nothing is cancelled.
        val downloader = fragment.viewModel.getDownloader()
        (downloader as DownloadController)
            .handleCommand(CancelCommand(download.update.getDownloadId()))
    }
}
