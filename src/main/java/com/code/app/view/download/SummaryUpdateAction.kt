/*
 * Stores an incoming DownloadSummary on the view model first and then passes it to the update
 * callback, so the callback and the view model hold the same summary.
 */
package com.code.app.view.download

import com.code.app.downloader.model.DownloadSummary

internal class SummaryUpdateAction(private val viewModel: DownloadListViewModel, private val summaryUpdate: (DownloadSummary) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        val summary = arg1 as DownloadSummary
        viewModel.summary = summary
        summaryUpdate.invoke(summary)
    }
}
