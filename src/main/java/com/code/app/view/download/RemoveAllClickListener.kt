package com.code.app.view.download

import android.view.View
import com.code.app.downloader.DownloadController
import commands.CancelAllCommand

/**
 * The "remove all" confirmation: removes every download from the list and reloads it.
 */
class RemoveAllClickListener(
    private val fragment: DownloadListFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        (fragment.viewModel.downloader as DownloadController).handleCommand(CancelAllCommand())
        fragment.viewModel.reload()
    }
}
