/*
 * Retries a download by deleting it with a delete command and adding it back one second later.
 */
package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import commands.DeleteCommand
import scheduler.DelayedRunner

class RetryDownloadClickListener(
    private val fragment: DownloadListFragment,
    private val item: DownloadItem
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val downloader = fragment.viewModel.getDownloader()
        (downloader as DownloadController)
            .handleCommand(DeleteCommand(item.update.getDownloadId()))

        // SubmitDownloadTask runs after 1000 ms and rebuilds the download from the same item's
        // update.
        DelayedRunner.postDelayed(
            1000L,
            SubmitDownloadTask(fragment, item)
        )
    }
}
