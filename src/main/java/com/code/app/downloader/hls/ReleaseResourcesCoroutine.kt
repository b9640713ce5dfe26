/*
 * Frees a downloader's resources: all connections are dropped, its output stream is closed, and
 * the stream and progress listener are cleared.
 */
package com.code.app.downloader.hls

import logging.AppLogger
import com.code.app.downloader.hls.HlsStreams

private suspend fun HlsDownloader.releaseResources() {
    disconnectAll()
    // A close failure is caught here, so both fields below are still cleared.
    runCatching {
        outStream?.let { HlsStreams.close(it) }
    }.onFailure {
        AppLogger.l()
    }

    outStream = null
    progressListener = null
}

/** Releases a worker's connections and output (CancelDownloadCoroutine). */
class ReleaseResourcesCoroutine(private val downloader: HlsDownloader) {
    suspend operator fun invoke() = downloader.releaseResources()
}
