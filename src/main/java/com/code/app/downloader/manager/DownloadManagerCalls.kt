package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.SortOrder

/*
 * The manager's static helpers as the Kotlin callers name them, each handing on to the member that
 * does the work.
 */

fun DownloadManager2.notifyListeners(status: DownloadStatus, update: DownloadUpdate) =
    DownloadManager2.notifyListeners(this, status, update)

/** Refreshes the summary notification from the tracked downloads. */
fun DownloadManager2.persistDownloads() = DownloadManager2.refreshNotification(this)

fun DownloadManager2.resolveFileName(url: String, headers: Map<*, *>): String =
    DownloadManager2.resolveFileName(this, url, headers)

fun DownloadManager2.getContentType(headers: Map<*, *>): String =
    DownloadManager2.resolveMimeType(this, headers)

fun DownloadManager2.summarize(list: List<DownloadUpdate>? = null): DownloadSummary = getSummary(list)

fun DownloadManager2.queryUpdates(
    showSummary: Boolean = false,
    page: Int = 0,
    pageSize: Int = 20,
    sort: SortOrder = SortOrder.CREATED_DESC,
    filterByStatus: DownloadStatus = DownloadStatus.UNKNOWN,
    filterByType: Int = -1,
    callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)? = null
) = queryUpdates(showSummary, page, pageSize, sort, filterByStatus, filterByType, callback)
