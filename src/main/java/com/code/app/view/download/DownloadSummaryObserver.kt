/*
 * Ignores the received summary and asks the fragment to refresh its own download summary display.
 */
package com.code.app.view.download

import com.code.app.downloader.model.DownloadSummary

class DownloadSummaryObserver(
    private val fragment: DownloadListFragment
) : (DownloadSummary) -> Unit {
    override fun invoke(summary: DownloadSummary) {
        fragment.updateDownloadSummary()
    }
}
