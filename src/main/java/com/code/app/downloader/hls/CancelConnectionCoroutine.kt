/*
 * Disconnects the fetcher's connection, cancels the task's job and waits for it, then clears both
 * references.
 */
package com.code.app.downloader.hls

suspend fun cancelConnection(fetcher: PlaylistFetcher, task: HlsDownloadTask) {
    fetcher.connection?.disconnect()
    task.job?.let { it.cancel(); it.join() }
    fetcher.connection = null
    task.job = null
}
