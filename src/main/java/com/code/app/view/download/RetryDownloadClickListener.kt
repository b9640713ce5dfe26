package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import com.code.app.downloader.commands.DeleteCommand
import android.os.Handler
import android.os.Looper

class RetryDownloadClickListener(
    private val fragment: DownloadListFragment,
    private val item: DownloadItem
) : (View) -> Unit {

    /**
     * Retry removes the download, then one second later submits a new download built from the same
     * item.
     */
    override operator fun invoke(view: View) {
        val downloader = fragment.viewModel.getDownloader()
        (downloader as DownloadController)
            .handleCommand(DeleteCommand(item.update.getDownloadId()))

        val task = SubmitDownloadTask(fragment, item)
        Handler(Looper.getMainLooper()).postDelayed(
            { task() },
            1000L
        )
    }
}
