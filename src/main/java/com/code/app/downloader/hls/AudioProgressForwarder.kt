/*
 * Relays the nine progress values of a download unchanged to the task's callback, which is read
 * again at each call.
 */
package com.code.app.downloader.hls

class AudioProgressForwarder(private val task: HlsDownloadTask) :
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
        // Nothing is reported while the task has no callback.
        task.callback?.onProgress(downloadedSize, progress, position, totalSize, speed, eta, queue, running, done)
    }
}
