/*
 * Runs one HLS download task. Without a media URL, one HlsDownloader fetches downloadUrl straight
 * into outfile. With a media URL, a video worker and an audio worker download into temporary files
 * at the same time. Their outputs are then muxed into outfile on the IO dispatcher, and the
 * temporary files are deleted. Before starting, each worker takes its saved progress from the task
 * entity, so a restarted task resumes. launchDownload and HlsDownloadRunner both start this
 * routine on a coroutine scope.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.model.DownloadStatus
import java.io.File
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import logging.AppLogger
import app.media.MediaUtils

private suspend fun CoroutineScope.startDownloadCoroutine(
    task: HlsDownloadTask,
    mediaUrl: String?,
    outfile: String,
    downloadUrl: String
) {
    try {
        // An empty mediaUrl takes this branch just as null does. For example, "" leads to a
        // single-worker download.
        if (mediaUrl.isNullOrEmpty()) {
            val videoDownloadWorker = HlsDownloader(
                context = task.context,
                taskId = task.taskId,
                totalSize = task.maxSize,
                totalDuration = task.duration,
                initialTotalBytes = task.totalLength
            )
            // The worker is stored on the task before downloading starts, so the task holds it for
            // the whole run.
            task.mainWorker = videoDownloadWorker
            // Resume state has to be set before download is called, because download starts from
            // these values.
            videoDownloadWorker.apply {
                segmentIndex = task.entity.downloadedSegments
                retryCount = task.entity.totalSegments
                startTime = task.entity.downloadedSegmentsFilePos
                filePos = task.entity.downloadedBytes
                totalBytes = task.entity.totalSize
            }

            task.setStatus(DownloadStatus.DOWNLOADING)
            task.callback?.onDownloading(task.taskId)

            // The returned path is the file that was written. Even a video-only download reports
            // progress through AudioProgressForwarder.
            val filePath = videoDownloadWorker.download(
                outfile,
                URL(downloadUrl),
                "video",
                AudioProgressForwarder(task)
            )

            task.setStatus(DownloadStatus.COMPLETED)
            // In this branch the URI and byte count come from the worker. The mux branch asks
            // storage for them instead.
            task.callback?.onCompleted(
                task.taskId,
                videoDownloadWorker.uri,
                filePath,
                videoDownloadWorker.totalBytes
            )
            task.storage.canAccessFile(
                task.context,
                MediaUtils.getDownloadFile(task.taskId, task.context)
            )
        } else {
            val videoDownloadWorker = HlsDownloader(
                context = task.context,
                taskId = task.taskId,
                totalSize = task.maxSize,
                totalDuration = task.duration,
                initialTotalBytes = task.totalLength
            )
            task.mainWorker = videoDownloadWorker

            videoDownloadWorker.apply {
                segmentIndex = task.entity.downloadedSegments
                retryCount = task.entity.totalSegments
                startTime = task.entity.downloadedSegmentsFilePos
                filePos = task.entity.downloadedBytes
                totalBytes = task.entity.totalSize
            }

            // The audio worker starts its byte total at 0, while the video worker carries
            // task.totalLength.
            val audioDownloadWorker = HlsDownloader(
                context = task.context,
                taskId = task.taskId,
                totalSize = task.maxSize,
                totalDuration = task.duration,
                initialTotalBytes = 0L
            )
            task.subWorker = audioDownloadWorker
            // Audio resume state comes from the entity's separate media fields, so the two streams
            // keep their own progress.
            audioDownloadWorker.apply {
                segmentIndex = task.entity.mediaDownloadedSegments
                retryCount = task.entity.mediaTotalSegments
                startTime = task.entity.mediaDownloadedSegmentsFilePos
                filePos = task.entity.mediaDownloadedBytes
                totalBytes = task.entity.mediaTotalSize
            }

            task.setStatus(DownloadStatus.DOWNLOADING)
            task.callback?.onDownloading(task.taskId)

            val tmpVideoFile = task.buildFilePath("tmp_video.mp4")
            val tmpAudioFile = task.buildFilePath("tmp_audio.m4a")

            // Both downloads run at the same time as children of this scope, so awaiting video
            // first does not hold back audio. An exception from either surfaces at its await and
            // then reaches the catch block.
            val videoDeferred = async {
                videoDownloadTask(
                    videoDownloadWorker,
                    tmpVideoFile,
                    downloadUrl,
                    task
                )
            }
            val audioDeferred = async {
                audioDownloadTask(
                    audioDownloadWorker,
                    tmpAudioFile,
                    mediaUrl,
                    task
                )
            }

            val videoFilePath = videoDeferred.await()
            val audioFilePath = audioDeferred.await()

            // onProcessing fires only in the two-stream branch, between the end of the downloads
            // and the mux.
            task.callback?.onProcessing(task.taskId)

            // The mux and copy do blocking file work, so they run on the IO dispatcher.
            val filePath = withContext(Dispatchers.IO) {
                task.createMuxOutputFile(
                    videoFilePath,
                    audioFilePath,
                    outfile
                )
            }

            // The temporary inputs are deleted only after the mux succeeds. A mux exception skips
            // this step.
            File(videoFilePath).delete()
            File(audioFilePath).delete()

            task.setStatus(DownloadStatus.COMPLETED)
            // The final URI and length are read from storage for the muxed output path.
            task.callback?.onCompleted(
                task.taskId,
                task.storage.getDocumentUri(task.context, filePath, true),
                filePath,
                task.storage.getFileLength(filePath)
            )
            task.storage.canAccessFile(
                task.context,
                MediaUtils.getDownloadFile(task.taskId, task.context)
            )
        }
    } catch (e: Throwable) {
        // kotlinx CancellationException is a typealias of this class, so coroutine cancellation
        // counts as cancelled. In that case the status stays unchanged and no callback fires.
        if (task.status == DownloadStatus.CANCELLED || e is CancellationException) {
            // cancelled, ignore
            AppLogger.j(e.message)
        } else {
            AppLogger.l()

            // Any other failure marks the task ERROR and reports the exception to the callback.
            task.setStatus(DownloadStatus.ERROR)
            task.callback?.onError(task.taskId, e)
        }
    }
}

/** Starts the download of task on its scope; errors reach errorHandler. */
fun launchDownload(
    task: HlsDownloadTask,
    errorHandler: kotlinx.coroutines.CoroutineExceptionHandler,
    mediaUrl: String?,
    outfile: String,
    downloadUrl: String
): kotlinx.coroutines.Job = task.scope.launch(errorHandler) { startDownloadCoroutine(task, mediaUrl, outfile, downloadUrl) }

/** The download of task as the block HlsDownloadTask.startDownload launches on the task's scope. */
class HlsDownloadRunner(
    private val task: HlsDownloadTask,
    private val mediaUrl: String?,
    private val outfile: String,
    private val downloadUrl: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : (CoroutineScope, Any?) -> Any? {
    /**
     * The download is wrapped in a suspend block and started in the caller's continuation without
     * dispatch. The call returns COROUTINE_SUSPENDED or the block's result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? =
        (suspend { scope.startDownloadCoroutine(task, mediaUrl, outfile, downloadUrl) }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Unit>
        )
}
