/*
 * Ignores the delivered list and summary and only tells the manager to persist its downloads.
 */
package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate

internal class ReloadSummaryCallback(private val manager: DownloadManager) :
    (List<DownloadUpdate>, DownloadSummary) -> Unit {
    override fun invoke(downloads: List<DownloadUpdate>, summary: DownloadSummary) {
        manager.persistDownloads()
    }
}
