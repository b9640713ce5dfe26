package com.code.app.downloader

import com.code.app.downloader.model.FileInfo

/**
 * The file info reported for a url whose info could not be fetched: only the url, the path as its
 * name, the size and the error are kept; every other detail is the FileInfo default.
 */
@Suppress("UNUSED_PARAMETER")
fun FileInfo(
    fileUrl: String,
    filePath: String,
    fileSize: Long,
    isDownloading: Boolean,
    downloadId: Int?,
    downloadedURL: String?,
    downloadedPath: String?,
    fileRealSize: Long?,
    partSize: Long?,
    progress: Int?,
    resume: Boolean?,
    progressPerSecond: Long?,
    isPaused: Boolean,
    isCancelled: Boolean,
    isFailed: Boolean,
    isCompleted: Boolean,
    isQueued: Boolean,
    error: String?,
    errorCode: Int,
    isResumable: Boolean,
    needResume: Boolean,
    bitmap: Any?,
    inProgress: Boolean,
    timeLeft: Long,
    exception: Throwable?,
    rate: Long,
    isDownloadedDone: Boolean?
): FileInfo = FileInfo(
    fileUrl, filePath, fileSize, isDownloading, null, null, null, null, null, null, null, null,
    false, false, false, false, false, null, 0, false, false, null,
    false, 0L, exception, 0L, null,
    // defaults only dimensions (0x0) and originalTitle (""), which hashCode reads
    0x10 or 0x80
)
