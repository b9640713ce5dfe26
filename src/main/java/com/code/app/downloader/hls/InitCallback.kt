package com.code.app.downloader.hls

/**
 * Callback that restores the download queue.
 */
class InitCallback(
    private val manager: HlsDownloadManager
) : Function0<Unit> {
    /**
     * Used as the init callback of the RefreshLauncher built in restoreDownloads.
     */
    override fun invoke() {
        manager.restoreQueue()
    }
}
