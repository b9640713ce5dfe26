/*
 * Forwards a loaded page of download updates to the controller's downloadScope in a new coroutine,
 * tagged with the page number fixed at construction.
 */
package com.code.app.downloader

import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import callbacks.TwoArgCallback
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class PageHandlerLambda(
    private val controller: DownloadController,
    private val page: Int
) : Lambda<Unit>(2), TwoArgCallback<List<DownloadUpdate>, DownloadSummary, Unit> {
    override fun invoke(downloadList: List<DownloadUpdate>, summary: DownloadSummary) {
        controller.coroutineScope.launch {
            // The total comes from summary.total, and the summary is also passed whole.
            controller.downloadScope?.invoke(downloadList, page, summary.total, summary)
        }
    }
}
