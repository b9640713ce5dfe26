package com.code.app.downloader.hls

import com.code.app.downloader.model.DownloadStatus
import java.io.File
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.media.MediaUtils

/**
 * Runs one HLS download. With no media URL, a single worker writes straight to outfile. Otherwise,
 * video and audio download in parallel to temp files and are then muxed into outfile.
 */
internal suspend fun CoroutineScope.startDownloadCoroutine(
    task: HlsDownloadTask,
    mediaUrl: String?,
    outfile: String,
    downloadUrl: String
) {
    try {
        // A null or empty mediaUrl means the stream has no separate audio track.
        if (mediaUrl.isNullOrEmpty()) {
            val videoDownloadWorker = HlsDownloader(
                context = task.context,
                taskId = task.downloadId,
                totalLength = task.startOffset,
                maxSize = task.endOffset,
                duration = task.size
            )
            task.mainWorker = videoDownloadWorker
            // Resume state is copied from the stored entity, so a restarted task continues where
            // it stopped.
            videoDownloadWorker.apply {
                finishedDownloads = task.item.downloadedSegments
                retryCount = task.item.totalSegments
                startTime = task.item.downloadedSegmentsFilePos
                filePos = task.item.downloadedBytes
                totalBytes = task.item.totalSize
            }

            task.setStatus(DownloadStatus.DOWNLOADING)
            task.callback?.onDownloading(task.downloadId)

            val filePath = videoDownloadWorker.download(
                outfile,
                URL(downloadUrl),
                "video",
                AudioProgressForwarder(task)
            )

            task.setStatus(DownloadStatus.COMPLETED)
            task.callback?.onCompleted(
                task.downloadId,
                videoDownloadWorker.uri,
                filePath,
                videoDownloadWorker.totalBytes
            )
            task.storage.canAccessFile(
                task.context,
                MediaUtils.getDownloadFile(task.downloadId, task.context)
            )
        } else {
            val videoDownloadWorker = HlsDownloader(
                context = task.context,
                taskId = task.downloadId,
                totalLength = task.startOffset,
                maxSize = task.endOffset,
                duration = task.size
            )
            task.mainWorker = videoDownloadWorker

            videoDownloadWorker.apply {
                finishedDownloads = task.item.downloadedSegments
                retryCount = task.item.totalSegments
                startTime = task.item.downloadedSegmentsFilePos
                filePos = task.item.downloadedBytes
                totalBytes = task.item.totalSize
            }

            val audioDownloadWorker = HlsDownloader(
                context = task.context,
                taskId = task.downloadId,
                totalLength = task.startOffset,
                maxSize = task.endOffset,
                duration = task.size
            )
            task.subWorker = audioDownloadWorker
            // The audio worker resumes from the entity's media* fields, which are kept apart from
            // the video ones.
            audioDownloadWorker.apply {
                finishedDownloads = task.item.mediaDownloadedSegments
                retryCount = task.item.mediaTotalSegments
                startTime = task.item.mediaDownloadedSegmentsFilePos
                filePos = task.item.mediaDownloadedBytes
                totalBytes = task.item.mediaTotalSize
            }

            task.setStatus(DownloadStatus.DOWNLOADING)
            task.callback?.onDownloading(task.downloadId)

            val tmpVideoFile = HlsDownloadTask.buildFilePath(task, "tmp_video.mp4")
            val tmpAudioFile = HlsDownloadTask.buildFilePath(task, "tmp_audio.m4a")

            // Both downloads run concurrently as children of this scope. A failure in either is
            // rethrown by await and reaches the catch below.
            val videoDeferred = async {
                VideoDownloadTask(
                    videoDownloadWorker,
                    tmpVideoFile,
                    downloadUrl,
                    task
                ).run()
            }
            val audioDeferred = async {
                AudioDownloadTask(
                    audioDownloadWorker,
                    tmpAudioFile,
                    mediaUrl,
                    task
                ).run()
            }

            // Awaiting video first does not serialize the work, because both coroutines have
            // already started.
            val videoFilePath = videoDeferred.await()
            val audioFilePath = audioDeferred.await()

            task.callback?.onProcessing(task.downloadId)

            // Muxing is blocking file work, so it runs on the IO dispatcher.
            val filePath = withContext(Dispatchers.IO) {
                task.createMuxOutputFile(
                    videoFilePath,
                    audioFilePath,
                    outfile
                )
            }

            // Temp files are removed only after a successful mux. If anything throws earlier, they
            // stay on disk.
            File(videoFilePath).delete()
            File(audioFilePath).delete()

            task.setStatus(DownloadStatus.COMPLETED)
            task.callback?.onCompleted(
                task.downloadId,
                task.storage.getDocumentUri(task.context, filePath, true),
                filePath,
                task.storage.getFileTimestamp(filePath)
            )
            task.storage.canAccessFile(
                task.context,
                MediaUtils.getDownloadFile(task.downloadId, task.context)
            )
        }
    } catch (e: Throwable) {
        // On the JVM, coroutine cancellation is this CancellationException. A cancelled task only
        // logs and never reports an error.
        if (task.status == DownloadStatus.CANCELLED || e is CancellationException) {
            // cancelled, ignore
            AppLogger.j(e.message)
        } else {
            AppLogger.l()

            task.setStatus(DownloadStatus.ERROR)
            task.callback?.onError(task.downloadId, e)
        }
    }
}
