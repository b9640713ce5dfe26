/*
 * Starts a download-list refresh in the manager's scope and returns at once, so the callback runs
 * later.
 */
package com.code.app.downloader.hls

import kotlinx.coroutines.launch

class RefreshLauncher(
    private val manager: HlsDownloadManager,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        manager.scope.launch {
            RefreshDownloadsTask(manager, callback).run()
        }
    }
}
