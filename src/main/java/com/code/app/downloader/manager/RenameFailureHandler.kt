/*
 * Handles the result of renaming a download's file. On failure, the change handler receives the
 * original update paired with null, and the manager's record for the id is marked as an error if
 * it is still present. On success, the updates are reloaded before the old and new paths are
 * rescanned.
 */
package com.code.app.downloader.manager

import android.media.MediaScannerConnection
import com.code.app.downloader.ChangedHandlerLambda
import com.code.app.downloader.MediaScanCompletedListener
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import java.io.File

/**
 * Completion callback for renaming a download's file. On failure the download is marked as failed;
 * on success the updates are reloaded and the old and new files are rescanned.
 */
class RenameFailureHandler(
    private val changedHandler: (DownloadUpdate?, DownloadUpdate?) -> Unit,
    private val downloadUpdate: DownloadUpdate,
    private val manager: DownloadManager2,
    private val downloadId: Int,
    private val newFile: String,
    private val oldFile: String?,
) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        if (error != null) {
            changedHandler(downloadUpdate, null)
            val update = manager.findUpdate(downloadId)
            update?.let {
                // The message names only the target file, not its full path, and keeps the rename
                // error attached as the cause.
                it.error = Exception("Could not rename file to ${File(newFile).name}", error)
                manager.notifyListeners(DownloadStatus.ERROR, it)
            }
        } else {
            // Page 0 with Int.MAX_VALUE as the page size fetches every update in one page, so the
            // record looked up next reflects the rename.
            manager.queryUpdates(showSummary = false, page = 0, pageSize = Int.MAX_VALUE) { _, _ ->
                val update = manager.findUpdate(downloadId)
                oldFile?.let {
                    MediaScannerConnection.scanFile(
                        manager.context,
                        arrayOf(it),
                        null,
                        MediaScanCompletedListener())
                }
                update?.downloadFile?.let {
                    MediaScannerConnection.scanFile(
                        manager.context,
                        arrayOf(it),
                        null,
                        MediaScanCompletedListener())
                }
                changedHandler(downloadUpdate, update)
            }
        }
    }
}
