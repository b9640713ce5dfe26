/*
 * Deletes each listed download in turn, finishing each deleteTask call before the next starts.
 */
package com.code.app.downloader.hls

internal class DispatchDownloadIds(
    private val downloadIds: List<Int>,
    private val owner: HlsDownloadManager
) {
    suspend operator fun invoke() {
        downloadIds.forEach { owner.deleteTask(it) }
    }
}
