/*
 * Starts the fetch and HLS downloaders, then queries every download as a single page without a
 * summary.
 */
package com.code.app.downloader.manager

internal fun DownloadManager.initializeDownloads() {
    val summary = SummaryListCallback()
    getFetch()
    getHlsDownloader()
    queryUpdates(
        showSummary = false,
        page = 0,
        pageSize = Int.MAX_VALUE,
        callback = summary,
    )
}
