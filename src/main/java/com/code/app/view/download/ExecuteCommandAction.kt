/*
 * Runs a prepared download command, reloads the list and shows the ad row again, then clears the
 * selected IDs and ends action mode so no stale selection remains.
 */
package com.code.app.view.download

import commands.DownloadCommand

internal class ExecuteCommandAction(private val fragment: DownloadListFragment, private val command: DownloadCommand) :
    (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        fragment.viewModel.downloader.handleCommand(command)
        fragment.viewModel.reload()
        fragment.adapter?.adViewState?.visible = true

        // Clean selection.
        fragment.selectedIds.clear()
        fragment.actionMode?.finish()
    }
}
