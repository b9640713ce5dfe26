package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.DownloadSummary

/**
 * Forwards only the list to callback and drops the summary. The startup query only needs the
 * manager's downloads filled, so the list itself is only logged.
 */
class DownloadSummaryCallback : (List<DownloadUpdate>, DownloadSummary) -> Unit {
    private val callback: (List<DownloadUpdate>) -> Unit = { list -> logging.AppLogger.debug("downloads restored", list.size) }

    override fun invoke(list: List<DownloadUpdate>, summary: DownloadSummary) {
        callback.invoke(list)
    }
}
