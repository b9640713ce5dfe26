/*
 * Builds the combined download list behind each query. On the IO dispatcher it turns each fetch
 * record into a DownloadUpdate, appends the HLS updates and swaps the result into the manager's
 * shared list. It then filters by status and type, sorts, summarizes, groups by activity and hands
 * one page to the callback.
 */
package com.code.app.downloader.manager

import android.net.Uri
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.SortOrder
import com.code.app.safhelper.SafHelperProvider
import com.tonyodev.fetch2.database.d_2
import fetch.FetchDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import sorting.DownloadComparator
import java.io.File
import java.util.Date
import java.util.LinkedList

/**
 * A status of UNKNOWN or a type of -1 turns that filter off. QUEUED also keeps CANCELLED and ADDED
 * items, and DOWNLOADING keeps STARTED ones. Type codes 0 to 4 select GIF, static image, video,
 * audio and non-GIF video.
 */
internal suspend fun DownloadManager.queryDownloads(
    showSummary: Boolean,
    sort: SortOrder,
    page: Int,
    pageSize: Int,
    callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)?,
    fetchDownloads: List<FetchDownload>,
    hlsDownloads: List<DownloadUpdate>,
    filterByStatus: DownloadStatus,
    filterByType: Int,
) {
    // Queries overlap on the IO threads: each builds its own list and swaps it in whole, so two never
    // mix their entries in the shared list (rows twice, or an old status beside the new one).
    val tracked = downloads
    // This list is filled on IO and read after withContext returns, so the later steps work on
    // this query's own list.
    val rebuilt = ArrayList<DownloadUpdate>()
    withContext(Dispatchers.IO) {
        val downloads = rebuilt
        val storage = SafHelperProvider.getHelper(context)

        downloads.clear()
        fetchDownloads.forEach {
            val du = DownloadUpdate()
            // Every fetch record must be a d_2, or the cast throws and the query fails.
            val info = it as d_2
            val dls = info.n()
            du.downloadUrl = info.B()
            du.downloadId = info.s()
            du.downloadUid = dls.getString("data_uid")
            du.downloadTitle = dls.getString("data_title")
            du.downloadThumb = dls.getString("data_thumb")
            du.downloadGroupUid = dls.getString("data_group_uid")
            du.downloadGroupTitle = dls.getString("data_group_title")
            du.metadata = dls.getString("data_metadata")
            du.downloadOriginalUrl = dls.getString("data_original_url")
            // This is float division, so 50 of 200 bytes gives 0.25, and a total of 0 gives NaN or
            // Infinity instead of throwing.
            du.downloadProgress = info.h() * 1.0f / info.A()
            du.downloadedBytesPerSecond = info.i()
            du.etaInMilliSeconds = info.m()
            du.downloadedBytes = info.h()
            du.totalSize = info.A()

            // Maps the fetch status by its ordinal.
            val status = when (info.y().ordinal) {
                0 -> DownloadStatus.UNKNOWN
                1 -> DownloadStatus.QUEUED
                2 -> DownloadStatus.DOWNLOADING
                3 -> DownloadStatus.PAUSED
                4 -> DownloadStatus.COMPLETED
                5 -> DownloadStatus.CANCELLED
                6 -> DownloadStatus.ERROR
                7 -> DownloadStatus.REMOVED
                8 -> DownloadStatus.DELETED
                9 -> DownloadStatus.ADDED
                else -> throw NoWhenBranchMatchedException()
            }
            du.status = status
            val filePath = getFilePath(info)
            du.downloadFilePath = filePath
            val downloadFileUri = if (info.o().startsWith("content")) {
                Uri.parse(info.o())
            } else {
                storage.getFileUri(context, filePath, false)
            }
            du.downloadFileUri = downloadFileUri
            // Only completed items are checked on disk; any other status counts as existing.
            du.isDownloadFileExist = if (du.status == DownloadStatus.COMPLETED) {
                storage.isFileExist(filePath)
            } else true
            // A completed item whose path is missing gets a second check through its URI string,
            // which is false when there is no URI.
            if (!du.isDownloadFileExist) du.isDownloadFileExist =
                du.downloadFileUri?.let { uri -> storage.isFileExist(uri.toString()) } ?: false

            du.isVideo = dls.getBoolean("data_is_video")
            du.isImage = dls.getBoolean("data_is_image")
            du.downloadMimeType = dls.getString("data_mime_type")

            // With no stored mime type, it is guessed from the file extension, which can still
            // leave it null.
            if (du.downloadMimeType.isNullOrEmpty()) {
                du.downloadMimeType = MimeTypeMap
                    .getSingleton()
                    .getMimeTypeFromExtension(File(filePath).extension)
            }

            // createdAt is set only when some bytes are downloaded, o() is not empty and the file
            // exists; otherwise it keeps its default.
            if (info.h() > 0L && !TextUtils.isEmpty(info.o()) && du.isDownloadFileExist) du.createdAt =
                Date(info.f())
            downloads.add(du)
        }
        downloads.addAll(hlsDownloads)
        // The shared list is replaced whole under its lock, so readers see either all old or all
        // new entries.
        synchronized(tracked) { tracked.clear(); tracked.addAll(rebuilt) }
    }
    val downloads = rebuilt

    if (showSummary) {
        persistDownloads()
    }

    // Filter.
    val sorted = downloads.filterNot {
        (filterByStatus != DownloadStatus.UNKNOWN && filterByStatus != it.status
                && !(filterByStatus == DownloadStatus.DOWNLOADING && it.status == DownloadStatus.STARTED)
                && !(filterByStatus == DownloadStatus.QUEUED && (it.status == DownloadStatus.CANCELLED ||
                it.status == DownloadStatus.ADDED)))
                || (filterByType != -1
                && !(filterByType == 0 && it.isGif)
                && !(filterByType == 2 && it.isVideo)
                && !(filterByType == 3 && it.isAudio)
                && !(filterByType == 1 && it.isStaticImage)
                && !(filterByType == 4 && it.isVideoNotGif))
    }.toMutableList()

    // Each order picks a comparator mode. Lists of 0 or 1 items, and any other order, keep the
    // filtered order.
    when (sort) {
        SortOrder.TITLE_ASC -> if (sorted.size > 1)
            sorted.sortWith(DownloadComparator(8))
        SortOrder.TITLE_DESC -> if (sorted.size > 1)
            sorted.sortWith(DownloadComparator(11))
        SortOrder.CREATED_ASC -> if (sorted.size > 1)
            sorted.sortWith(DownloadComparator(9))
        SortOrder.CREATED_DESC -> if (sorted.size > 1)
            sorted.sortWith(DownloadComparator(12))
        SortOrder.SIZE_ASC -> if (sorted.size > 1)
            sorted.sortWith(DownloadComparator(10))
        SortOrder.SIZE_DESC -> if (sorted.size > 1)
            sorted.sortWith(DownloadComparator(13))
        else -> Unit
    }

    // For example, 25 items on page 2 with size 10 give start 20 and end 30, which is clipped to
    // 25.
    val startIdx = page * pageSize
    val endIdx = (startIdx + pageSize).let { if (it >= sorted.size) sorted.size else it }

    // The summary covers every filtered item, not just this page.
    val summary = summarize(sorted)

    val composedList = LinkedList<DownloadUpdate>()
    val activeDownloadList = LinkedList<DownloadUpdate>()
    val inactiveDownloadList = LinkedList<DownloadUpdate>()
    // Splits items into DOWNLOADING, then waiting, stopped or failed ones, then all other
    // statuses; each group keeps its sorted order.
    for (item in sorted) {
        when (item.status) {
            DownloadStatus.DOWNLOADING -> activeDownloadList.add(item)
            DownloadStatus.CONNECTING,
            DownloadStatus.STARTED,
            DownloadStatus.QUEUED,
            DownloadStatus.ADDED,
            DownloadStatus.ERROR,
            DownloadStatus.CANCELLED,
            DownloadStatus.PAUSED -> inactiveDownloadList.add(item)
            else -> composedList.add(item)
        }
    }
    sorted.clear()
    sorted.addAll(activeDownloadList)
    sorted.addAll(inactiveDownloadList)
    sorted.addAll(composedList)
    // A start past the end gives an empty page, for example page 3 of size 10 over 25 items.
    if (startIdx !in 0 until sorted.size || startIdx >= endIdx) {
        callback?.invoke(emptyList(), summary)
    } else {
        callback?.invoke(sorted.subList(startIdx, endIdx), summary)
    }
}

/**
 * Runs [queryDownloads] on the main dispatcher in the manager's scope, for DownloadFilterCallback.
 */
fun launchQueryDownloads(
    manager: DownloadManager2,
    showSummary: Boolean,
    sort: SortOrder,
    page: Int,
    pageSize: Int,
    callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)?,
    fetchDownloads: List<FetchDownload>,
    hlsDownloads: List<DownloadUpdate>,
    filterByStatus: DownloadStatus,
    filterByType: Int,
): Job = manager.scope.launch(Dispatchers.Main) {
    // queryDownloads moves the list building to IO itself, so the filtering and the callback run
    // on the main thread.
    manager.queryDownloads(showSummary, sort, page, pageSize, callback, fetchDownloads, hlsDownloads, filterByStatus, filterByType)
}
