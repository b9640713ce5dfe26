/*
 * Parses the playlist on the IO dispatcher and reports the result. On failure it restarts the
 * fetcher while attempts is below 2, and after that it sends a DownloadError to both callbacks.
 * RetryDownloadCoroutine adapts retryDownload to a (CoroutineScope, Any?) function that starts it
 * directly on the continuation it is given.
 */
package com.code.app.downloader.hls

import errors.DownloadError
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun retryDownload(fetcher: PlaylistFetcher, task: HlsDownloadTask) {
    try {
        // Parses fetcher.task; the task argument is used only for the error callback.
        withContext(kotlinx.coroutines.Dispatchers.IO) { parsePlaylist(fetcher, fetcher.task) }
        notifyResult(fetcher)
    } catch (t: Throwable) {
        com.google.gson.a_2.l()
        // Starting from 0 attempts, and if start runs this function again, two restarts happen and
        // the third failure is reported.
        if (fetcher.attempts < 2) {
            fetcher.attempts++
            com.google.gson.a_2.h()
            fetcher.start()
        } else {
            // -1 is used when no response code was recorded, for example when connect failed.
            val error = DownloadError(fetcher.responseCode ?: -1, t)
            fetcher.callback?.invoke(null, error)
            task.callback?.onError(task.downloadId, error)
        }
    }
}

/** retryDownload as the block PlaylistFetcher.start launches on the task's scope. */
class RetryDownloadCoroutine(
    private val fetcher: PlaylistFetcher,
    private val task: HlsDownloadTask,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, Any?) -> Any? {
    /**
     * Returns either the result or the suspension marker, as startCoroutineUninterceptedOrReturn
     * does; the constructor's continuation is ignored.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: Any?): Any? =
        (suspend { retryDownload(fetcher, task) }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Unit>
        )
}
