package com.code.app.downloader.hls

import errors.DownloadError
import kotlinx.coroutines.withContext

suspend fun retryDownload(fetcher: PlaylistFetcher, task: HlsDownloadTask) {
    try {
        withContext(kotlinx.coroutines.Dispatchers.IO) { parsePlaylist(fetcher, fetcher.task) }
        PlaylistFetcher.notifyResult(fetcher)
    } catch (t: Throwable) {
        com.google.gson.a_2.l()
        // Restarts at most twice. After that the error goes to both callbacks, with -1 when no
        // response code was recorded.
        if (fetcher.attempts < 2) {
            fetcher.attempts++
            com.google.gson.a_2.h()
            fetcher.start()
        } else {
            val error = DownloadError(fetcher.responseCode ?: -1, t)
            fetcher.callback?.invoke(null, error)
            task.callback?.onError(task.downloadId, error)
        }
    }
}
