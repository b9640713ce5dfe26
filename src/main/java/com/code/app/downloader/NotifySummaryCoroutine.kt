package com.code.app.downloader

import com.code.app.downloader.model.DownloadSummary

class NotifySummaryCoroutine(
    private val controller: DownloadController,
    private val summary: DownloadSummary
) {
    fun run() {
        // Does nothing when fetchJob is unset; the summary is dropped, not queued.
        controller.fetchJob?.invoke(summary)
    }
}
