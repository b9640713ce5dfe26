/*
 * Click handler that sends a reload command to the downloader, then reloads the view model.
 */
package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import commands.ReloadCommand

class ReloadDownloaderClickListener(
    private val fragment: DownloadListFragment
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val downloader = fragment.viewModel.getDownloader()
        (downloader as DownloadController).handleCommand(ReloadCommand())
        // Skipped if the cast above throws because the downloader is not a DownloadController.
        fragment.viewModel.reload()
    }
}
