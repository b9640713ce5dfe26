/*
 * Downloads one task's video stream into videoFile through the shared downloader, forwarding
 * progress to that task.
 */
package com.code.app.downloader.hls

import java.net.URL

class VideoDownloadTask(
    private val downloader: HlsDownloader,
    private val videoFile: String,
    private val downloadUrl: String,
    private val task: HlsDownloadTask
) {
    suspend fun run() = downloader.download(videoFile, URL(downloadUrl), "video", VideoProgressForwarder(task))
}
