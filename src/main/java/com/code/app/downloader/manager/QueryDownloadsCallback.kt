/*
 * Takes the HLS download list and, while fetch is active, asks fetch for its downloads, handing
 * both lists and the paging, sort and filter settings to a DownloadFilterCallback.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.SortOrder

internal class QueryDownloadsCallback(
    private val manager: DownloadManager,
    private val callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)?,
    private val showSummary: Boolean,
    private val sort: SortOrder,
    private val page: Int,
    private val pageSize: Int,
    private val filterByStatus: DownloadStatus,
    private val filterByType: Int,
) : (List<DownloadUpdate>) -> Unit {

    override fun invoke(downloads: List<DownloadUpdate>) {
        try {
            // When fetch is not active, nothing happens and the callback is never called.
            if (manager.isFetchActive()) {
                val func = DownloadFilterCallback(
                    manager, showSummary, sort, page, pageSize, callback, downloads,
                    filterByStatus, filterByType
                )
                manager.getFetch().getDownloads(func)
            }
        } catch (e: Throwable) {
            com.google.gson.a_2.l()
            // On any failure, the callback gets a copy of the manager's current list and a freshly
            // computed summary.
            callback?.invoke(manager.downloads.toList(), manager.summarize())
        }
    }
}
