/*
 * Persists the manager's downloads when a query finishes, ignoring the list and summary it
 * receives.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate

internal class RefreshSummaryCallback(private val manager: DownloadManager) :
    (List<DownloadUpdate>, DownloadSummary) -> Unit {
    override fun invoke(downloads: List<DownloadUpdate>, summary: DownloadSummary) {
        manager.persistDownloads()
    }
}
