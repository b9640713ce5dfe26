/*
 * Removes one download by id. File work runs on Dispatchers.IO, then each listener drops its
 * update as DELETED, and the manager deletes the task and starts pending tasks.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.model.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Removes a download, notifies the listeners of its deletion
 * and starts the pending tasks.
 */
class RemoveDownloadCoroutine(
    private val manager: HlsDownloadManager,
    private val downloadId: Int
) {
    suspend operator fun invoke() {
        try {
            val item = manager.pendingQueue.firstOrNull { it.uid == downloadId }
            val downloadFile = item?.file
            // This is skipped when no queue record has the id, but SafFileCoroutine still runs.
            if (item != null && downloadFile != null) {
                withContext(Dispatchers.IO) { SafHelperCoroutine(manager, downloadFile)() }
            }
            withContext(Dispatchers.IO) { SafFileCoroutine(manager, downloadId)() }
            manager.listeners.forEach {
                it.downloadManager.removeUpdate(downloadId, DownloadStatus.DELETED)
            }
            manager.deleteTask(downloadId)
            manager.startPendingTasks()
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }
    }
}
