/*
 * Reloads download records on the IO dispatcher, replaces the manager's pending queue with them,
 * then runs the optional callback.
 */
package com.code.app.downloader.hls

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshDownloadsTask(
    private val manager: HlsDownloadManager,
    private val callback: (() -> Unit)?
) {
    suspend fun run() {
        val loaded = try {
            withContext(Dispatchers.IO) { LoadDownloadsTask(manager).run() }
        } catch (ex: Throwable) {
            com.google.gson.a_2.l()
            emptyList()
        }

        // A failed load still clears the queue, leaving it empty.
        manager.pendingQueue.clear()
        if (loaded != null) {
            manager.pendingQueue.addAll(loaded)
        }

        callback?.invoke()
    }
}
