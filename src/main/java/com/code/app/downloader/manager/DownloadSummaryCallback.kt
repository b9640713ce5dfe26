package com.code.app.downloader.manager

import androidx.core.view.l1_2
import com.code.app.downloader.model.DownloadData
import com.code.app.downloader.model.DownloadSummary

/**
 * Forwards only the list to l1_2.i0 and drops the summary.
 */
class DownloadSummaryCallback : (List<DownloadData>, DownloadSummary) -> Unit {
    private val callback: (List<DownloadData>) -> Unit = l1_2.i0

    override fun invoke(list: List<DownloadData>, summary: DownloadSummary) {
        callback.invoke(list)
    }
}
