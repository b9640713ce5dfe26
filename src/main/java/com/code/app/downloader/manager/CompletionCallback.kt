/*
 * Callback run once a download's work finishes, receiving either the failure or null as its single
 * argument.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import app.media.MediaUtils

/**
 * Handles post-completion logic: remove notification on success, or notify listeners on failure.
 */
class CompletionCallback(
    private val manager: DownloadManager2,
    private val downloadId: Int,
    private val downloadUpdate: DownloadUpdate,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        // A null error means success, and any non-null Throwable takes the error branch whatever
        // its type.
        if (error == null) {
            MediaUtils.cancelNotification(downloadId, manager.context)
        } else {
            manager.notifyListeners(DownloadStatus.ERROR, downloadUpdate)
        }
    }
}
