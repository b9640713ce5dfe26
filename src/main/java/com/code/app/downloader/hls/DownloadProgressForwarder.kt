/*
 * Passes each progress event's nine values unchanged to the task's progressCallback.
 */
package com.code.app.downloader.hls

/**
 * Forwards download progress updates to the task's progress callback.
 */
class DownloadProgressForwarder(
    private val task: HlsDownloadTask
) : (Int, Float, Long, Long, Long, Long, Int, Int, Long) -> Unit {
    override fun invoke(
        taskId: Int,
        progress: Float,
        downloadedBytes: Long,
        totalBytes: Long,
        markRead: Long,
        watched: Long,
        eventNumber: Int,
        timeElapsed: Int,
        date: Long
    ) {
        // The callback is read at every event, so a null one drops that event, and one set later
        // receives the events after it.
        task.progressCallback?.onProgress(
            taskId,
            progress,
            downloadedBytes,
            totalBytes,
            markRead,
            watched,
            eventNumber,
            timeElapsed,
            date
        )
    }
}
