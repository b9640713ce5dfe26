/*
 * Downloads one task's audio stream into audioFile through the shared downloader, reporting
 * progress against that task.
 */
package com.code.app.downloader.hls

import java.net.URL

class AudioDownloadTask(
    private val downloader: HlsDownloader,
    private val audioFile: String,
    private val mediaUrl: String,
    private val task: HlsDownloadTask
) {
    suspend fun run() = downloader.download(audioFile, URL(mediaUrl), "audio", AudioProgressListener(task))
}
