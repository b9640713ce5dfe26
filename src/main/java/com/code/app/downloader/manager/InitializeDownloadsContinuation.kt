package com.code.app.downloader.manager

fun DownloadManager2.initializeDownloads() {
    // Fetch and the HLS downloader are obtained first, then every download is queried as one page.
    val summary = DownloadSummaryCallback()
    getFetch()
    getHlsDownloader()
    queryUpdates(
        showSummary = false,
        page = 0,
        pageSize = Int.MAX_VALUE,
        callback = summary,
    )
}
