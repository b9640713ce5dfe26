package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate

/**
 * Completion callback for enqueuing a download. On success, marks status as QUEUED. On failure,
 * records the error and marks status as ERROR.
 */
class QueueErrorHandler(
    private val manager: DownloadManager2,
    private val downloadUpdate: DownloadUpdate,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error == null) {
            manager.notifyListeners(DownloadStatus.QUEUED, downloadUpdate)
        } else {
            downloadUpdate.error = error
            manager.notifyListeners(DownloadStatus.ERROR, downloadUpdate)
            com.google.gson.a_2.l()
        }
    }
}
