/*
 * Cancels a running HLS task in a fixed order. It marks the task CANCELLED and, for a listener
 * mode other than 0, flags its queue record CANCELLING. It releases the fetcher connection and
 * both workers, then cancels and joins the job. It then marks the record PAUSED, saves it, starts
 * pending tasks and notifies CANCELLED. Finally it drops all four references.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.model.DownloadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Cancels an active download: releases its workers, stops its job
 * and marks the download paused.
 */
class CancelDownloadCoroutine(private val task: HlsDownloadTask) {
    suspend operator fun invoke() {
        task.status = DownloadStatus.CANCELLED
        task.statusCallback?.let { callback ->
            val listener = callback as HlsStatusListener
            when (listener.mode) {
                // Mode 0 skips every queue and listener update, both here and after the job stops.
                0 -> {}
                else -> {
                    val manager = listener.manager
                    val taskId = task.downloadId
                    val item = manager.pendingQueue.firstOrNull { it.uid == taskId }
                    if (item != null) {
                        item.status = "CANCELLING"
                    }
                    manager.listeners.forEach {
                        val update = it.downloadManager.findUpdate(taskId)
                        if (update != null) {
                            it.downloadManager.notifyListeners(DownloadStatus.CANCELLING, update)
                            it.downloadManager.persistDownloads()
                        }
                    }
                }
            }
        }
        try {
            task.fetcher?.let { fetcher ->
                val owner = fetcher.task
                // The connection cancel is launched in the owner's scope and not awaited, so it
                // can still be running while the workers are released.
                owner.scope.launch { CancelConnectionCoroutine(fetcher, owner)() }
            }
            task.subWorker?.let {
                // Workers are released on Dispatchers.IO, sub worker first. An exception here is
                // caught, so the job below is still cancelled.
                withContext(Dispatchers.IO) { ReleaseResourcesCoroutine(it)() }
            }
            task.mainWorker?.let {
                withContext(Dispatchers.IO) {
                    ReleaseResourcesCoroutine(it)()
                }
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }
        try {
            task.job?.let {
                it.cancel(null)
                // join waits for the cancelled job to complete, so PAUSED is written only after
                // the job has stopped.
                it.join()
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
        }

        task.statusCallback?.let { callback ->
            val listener = callback as HlsStatusListener
            when (listener.mode) {
                0 -> {}
                else -> {
                    val manager = listener.manager
                    val taskId = task.downloadId
                    val item = manager.pendingQueue.firstOrNull { it.uid == taskId }
                    if (item != null) {
                        item.status = "PAUSED"
                        manager.upsertEntities(item)
                    }
                    manager.startPendingTasks()
                    manager.listeners.forEach {
                        val update = it.downloadManager.findUpdate(taskId)
                        if (update != null) {
                            it.downloadManager.notifyListeners(DownloadStatus.CANCELLED, update)
                            it.downloadManager.persistDownloads()
                        }
                    }
                }
            }
        }
        // These references are cleared in every mode.
        task.job = null
        task.fetcher = null
        task.mainWorker = null
        task.subWorker = null
    }
}
