/*
 * Removes one download everywhere it is tracked. It looks up its running task, drops it from the
 * pending updates, the queue and the active tasks, and deletes its database row. It then deletes
 * its files on the IO dispatcher, stops the task, reports REMOVED to every listener, and lets
 * queued downloads start.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.manager.DownloadManager
import com.code.app.downloader.model.DownloadStatus
import kotlinx.coroutines.withContext

internal class DeleteDownloadJob(
    private val owner: HlsDownloadManager,
    private val downloadId: Int
) {
    suspend operator fun invoke() {
        // The task is looked up before it is removed from activeTasks, so it can still be stopped
        // below.
        val runningTask = owner.activeTasks.find { it.downloadId == downloadId }
        runningTask?.outStream = null
        // Only pendingUpdates is changed under a lock here; the queue and the active task list are
        // changed without one.
        synchronized(owner.pendingUpdates) {
            owner.pendingUpdates.removeAll { it.uid == downloadId }
        }
        owner.pendingQueue.removeAll { it.uid == downloadId }
        owner.activeTasks.removeAll { it.downloadId == downloadId }
        try {
            owner.downloadDao.deleteByIds(intArrayOf(downloadId))
        } catch (error: Throwable) {
            com.google.gson.a_2.l()
            // The delete is tried again only when recovery reports success; otherwise the error is
            // dropped and removal goes on.
            if (owner.recoverFromDbError(error)) {
                owner.downloadDao.deleteByIds(intArrayOf(downloadId))
            }
        }
        withContext(kotlinx.coroutines.Dispatchers.IO) { owner.deleteSafFiles(downloadId) }
        if (runningTask != null) {
            runningTask.stop()
        }
        for (listener in owner.listeners) {
            DownloadManager.updateStatus(listener.manager, downloadId, DownloadStatus.REMOVED)
        }
        // Deleting may have freed an active slot, so queued downloads get a chance to start.
        owner.startPendingTasks()
    }
}
