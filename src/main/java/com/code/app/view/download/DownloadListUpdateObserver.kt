/*
 * Receives a page of download updates, stores the total and the summary on the view model, and
 * hands the page with its offset to a LoadMoreCoroutine launched in the view model's scope.
 */
package com.code.app.view.download

import androidx.lifecycle.viewModelScope
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import kotlinx.coroutines.launch

class DownloadListUpdateObserver(
    private val viewModel: DownloadListViewModel
) : Function4<List<DownloadUpdate>, Int, Int, DownloadSummary?, Unit> {

    override fun invoke(downloads: List<DownloadUpdate>, offset: Int, total: Int, summary: DownloadSummary?) {
        viewModel.loading.j(false)
        viewModel.totalDownload = total
        // A null summary keeps the previous summary instead of clearing it.
        viewModel.summary = summary ?: viewModel.summary
        viewModel.viewModelScope.launch {
            LoadMoreCoroutine(viewModel, total, offset, downloads)()
        }
    }

}
