package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController as DownloadManager
import commands.DeleteAllCommand as ReloadCommand

class ReloadDownloadsClick(
    private val fragment: DownloadListFragment
) : (View) -> Unit {
    override fun invoke(button: View) {
        (fragment.viewModel.downloader as DownloadManager).handleCommand(ReloadCommand())
        // The manager reload is sent before the view model reloads its list.
        fragment.viewModel.reload()
    }
}
