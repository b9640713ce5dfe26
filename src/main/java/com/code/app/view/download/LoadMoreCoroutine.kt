/*
 * Maps one fetched page of download updates to items on Dispatchers.Default, then publishes the
 * result. Page 0 replaces the source list and posts a reset; later pages are appended and only the
 * new items are posted.
 */
package com.code.app.view.download

import com.code.app.downloader.model.DownloadUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadMoreCoroutine(private val viewModel: DownloadListViewModel, private val total: Int, private val page: Int, private val downloadList: List<DownloadUpdate>) {
    suspend operator fun invoke() {
        val list = withContext(Dispatchers.Default) {
            MapDownloadUpdatesCoroutine(downloadList)()
        }

        viewModel.loadMoreCompleted.setValue(true)
        // The size is read before addAll, so this page is added to it: e.g. 40 held + 5 new >= 45
        // total sets loadMoreEnd.
        if ((if (page == 0) 0 else viewModel.originalList.size) + list.size >= total) {
            // We've all loaded so far.
            viewModel.loadMoreEnd.setValue(true)
        }
        if (page == 0) {
            // Reset download list.
            viewModel.originalList = list
            viewModel.reset.setValue(viewModel.originalList)
        } else {
            // Add more downloads.
            viewModel.originalList.addAll(list)
            viewModel.data.setValue(list)
        }
    }
}
