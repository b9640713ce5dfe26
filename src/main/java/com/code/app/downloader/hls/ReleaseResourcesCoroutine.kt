package com.code.app.downloader.hls

import logging.AppLogger

internal suspend fun HlsDownloader.releaseResources() {
    disconnectAll()
    // A close failure is only logged, so the fields below are still cleared.
    runCatching {
        outStream?.close()
    }.onFailure {
        AppLogger.l()
    }

    outStream = null
    progressListener = null
}
