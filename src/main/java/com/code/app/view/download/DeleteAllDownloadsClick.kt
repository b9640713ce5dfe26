package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import commands.DeleteAllCommand

class DeleteAllDownloadsClick(
    private val fragment: DownloadListFragment
) : (View) -> Unit {
    override fun invoke(button: View) {
        (fragment.viewModel.downloader as DownloadController).handleCommand(DeleteAllCommand())
        // The delete-all is sent before the view model reloads its list.
        fragment.viewModel.reload()
    }
}
