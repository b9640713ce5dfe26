/*
 * Tells callback whether the manager has no download in an active state. The list and summary it
 * receives are ignored, and the manager's own downloads are scanned instead.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary

class ActiveDownloadsCheck(
    private val callback: (Boolean) -> Unit,
    private val manager: DownloadManager2
) : (List<DownloadData>, DownloadSummary) -> Unit {
    override fun invoke(p1: List<DownloadData>, summary: DownloadSummary) {
        // An empty downloads list also yields true.
        callback.invoke(manager.downloads.none {
            it.status == DownloadStatus.ADDED || it.status == DownloadStatus.DOWNLOADING ||
                it.status == DownloadStatus.QUEUED || it.status == DownloadStatus.CONNECTING ||
                it.status == DownloadStatus.CANCELLING || it.status == DownloadStatus.PROCESSING
        })
    }
}
