/*
 * Forwards a download failure to the controller's cancelJob from a coroutine launched on the
 * controller's scope. When no FileInfo arrives, it builds one from the url given at construction,
 * stores the error as its exception, and leaves every other field empty, false, zero or null.
 */
package com.code.app.downloader

import com.code.app.downloader.model.FileInfo
import callbacks.TwoArgCallback
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ErrorHandlerLambda(
    private val controller: DownloadController,
    private val url: String
) : Lambda<Unit>(2), TwoArgCallback<FileInfo?, Throwable?, Unit> {
    override fun invoke(info: FileInfo?, error: Throwable?) {
        controller.coroutineScope.launch {
            // Without file info, report a placeholder entry carrying only the url and the error
            controller.cancelJob?.invoke(
                info ?: FileInfo(
                    fileUrl = url,
                    filePath = "",
                    fileSize = 0L,
                    isDownloading = false,
                    downloadId = null,
                    downloadedURL = null,
                    downloadedPath = null,
                    fileRealSize = null,
                    partSize = null,
                    progress = null,
                    resume = null,
                    progressPerSecond = null,
                    isPaused = false,
                    isCancelled = false,
                    isFailed = false,
                    isCompleted = false,
                    isQueued = false,
                    error = null,
                    errorCode = 0,
                    isResumable = false,
                    needResume = false,
                    bitmap = null,
                    inProgress = false,
                    timeLeft = 0L,
                    exception = error,
                    rate = 0L,
                    isDownloadedDone = null
                )
            )
        }
    }
}
