/*
 * Passes the nine progress values of a video download unchanged to the task's current callback.
 */
package com.code.app.downloader.hls

class VideoProgressForwarder(private val task: HlsDownloadTask) :
    (Int, Float, Long, Long, Long, Long, Int, Int, Long) -> Unit {
    override fun invoke(
        downloadedSize: Int,
        progress: Float,
        position: Long,
        totalSize: Long,
        speed: Long,
        eta: Long,
        queue: Int,
        running: Int,
        done: Long
    ) {
        // When the task has no callback, the update is dropped.
        task.callback?.onProgress(downloadedSize, progress, position, totalSize, speed, eta, queue, running, done)
    }
}
