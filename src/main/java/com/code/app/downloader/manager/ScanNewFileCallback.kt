/*
 * Ignores the updates list and summary it is handed. It looks up the new download's record by an
 * id taken from the request, rescans that record's file and the old path, and then passes the
 * original update and the found one to the callback.
 */
package com.code.app.downloader.manager

import android.media.MediaScannerConnection
import com.code.app.downloader.MediaScanCompletedListener
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate

/**
 * Rescans the new download's file and the old file, then notifies the caller.
 */
class ScanNewFileCallback(
    private val manager: DownloadManager2,
    private val newDownload: fetchapi.DownloadRequest,
    private val oldFile: String,
    private val callback: (DownloadUpdate, DownloadUpdate?) -> Unit,
    private val downloadUpdate: DownloadUpdate,
) : (List<*>, DownloadSummary) -> Unit {
    override fun invoke(updates: List<*>, summary: DownloadSummary) {
        // The record may be missing, in which case no new-file scan is requested and the callback
        // receives null as the second update.
        val update = manager.findUpdate((newDownload as com.tonyodev.fetch2.database.d_2).s())
        update?.downloadFile?.let {
            MediaScannerConnection.scanFile(
                manager.context, arrayOf(it), null, MediaScanCompletedListener())
        }
        MediaScannerConnection.scanFile(
            manager.context, arrayOf(oldFile), null, MediaScanCompletedListener())
        callback(downloadUpdate, update)
    }
}
