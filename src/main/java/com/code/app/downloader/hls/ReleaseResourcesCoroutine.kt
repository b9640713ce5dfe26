package com.code.app.downloader.hls

import logging.AppLogger
import util.IoUtils

private suspend fun HlsDownloader.releaseResources() {
    disconnectAll()
    // A close failure is only logged, so the fields below are still cleared.
    runCatching {
        outStream?.let { IoUtils.close(it) }
    }.onFailure {
        AppLogger.l()
    }

    outStream = null
    progressListener = null
}
