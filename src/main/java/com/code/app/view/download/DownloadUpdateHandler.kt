/*
 * Applies one download status update to the list and posts user messages through the fragment's
 * view model. An added download is inserted if it is new. An error updates its row and posts the
 * error text. A removed or deleted download is dropped from the source list that the filters read.
 * Any other status only updates its row, and a completed one also triggers a reload. After the
 * list changes, the added and removed paths send a SummaryCommand to the downloader.
 */
package com.code.app.view.download

import app.util4.AppHelper
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.videoreddit.redditdownloader.downloadredditvideo.R
import commands.SummaryCommand
import java.io.Serializable
import mappers.createDownloadInfo

internal class DownloadUpdateHandler(private val fragment: DownloadListFragment) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        // The first argument must be a DownloadUpdate, or the cast throws ClassCastException.
        val update = arg1 as DownloadUpdate
        val serializable = arg2 as Serializable?
        if (fragment.context == null || fragment.isDetached || fragment.isRemoving || fragment.adapter == null) {
            return
        }

        val adapter = fragment.adapter ?: return
        when (update.status) {
            DownloadStatus.ADDED -> {
                val downloadInfo = createDownloadInfo(update)
                fragment.addDownloadIfNew(downloadInfo)
                fragment.viewModel.downloader.handleCommand(SummaryCommand())
            }
            DownloadStatus.STARTED -> {
                if (!AppHelper.isRedditKc()) {
                    fragment.viewModel.message.postValue(fragment.context?.getString(R.string.message_start_downloading))
                }
            }
            DownloadStatus.ERROR -> {
                fragment.updateDownload(update)
                if (update.error != null) {
                    // For out-of-space errors the download folder is appended on a new line, e.g.
                    // "No space left on device\n<folder>", so the user sees which storage is full;
                    // the match is case-sensitive.
                    if (update.error?.message?.contains("No space left", false) == true) {
                        fragment.viewModel.message.postValue(update.error?.message + "\n" + update.downloadFolder)
                    } else {
                        fragment.viewModel.message.postValue(update.error?.message)
                    }
                    // Report.
                    com.code.app.view.main.report.ErrorReportKt.reportException(Exception("${update.downloadUrl} # ${update.downloadOriginalUrl} # ${update.downloadFileUri} # ${update.downloadFile}", update.error))
                } else {
                    fragment.viewModel.message.postValue(fragment.context?.getString(R.string.error_general))
                }
            }
            DownloadStatus.REMOVED,
            DownloadStatus.DELETED -> {
                val position = fragment.findPositionById(update.downloadId)
                // Only an index inside the adapter is used; any other lookup result, such as a
                // negative one, falls through to a full reload.
                if (position >= 0 && position < adapter.itemCount) {
                    // Remove download from source list that will be referenced in applying filter.
                    val downloadItem = adapter.getItem(position)
                    if (downloadItem != null) {
                        fragment.viewModel.originalList.remove(downloadItem)
                        fragment.refreshFilters()
                    }
                    fragment.viewModel.downloader.handleCommand(SummaryCommand())
                } else {
                    // Failed to find the removed download, reload the list.
                    fragment.viewModel.reload()
                }
            }
            else -> {
                fragment.updateDownload(update)
                // A page queried just before the completion may land after it and show the row
                // still downloading; a fresh page read after it settles the row.
                if (update.status == DownloadStatus.COMPLETED) fragment.viewModel.reload()
            }
        }
    }
}
