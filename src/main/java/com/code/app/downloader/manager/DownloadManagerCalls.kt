package com.code.app.downloader.manager

import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadSummary
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.downloader.model.SortOrder

/*
 * The manager's static helpers as the Kotlin callers name them, each handing on to the member that
 * does the work.
 */

fun DownloadManager2.notifyListeners(status: DownloadStatus, update: DownloadUpdate) =
    DownloadManager2.notifyListeners(this, status, update)

/** Refreshes the summary notification from the tracked downloads. */
fun DownloadManager2.persistDownloads() = DownloadManager2.refreshNotification(this)

fun DownloadManager2.resolveFileName(url: String, headers: Map<*, *>): String =
    DownloadManager2.resolveFileName(this, url, headers)

fun DownloadManager2.getContentType(headers: Map<*, *>): String =
    DownloadManager2.resolveMimeType(this, headers)

fun DownloadManager2.summarize(list: List<DownloadUpdate>? = null): DownloadSummary = getSummary(list)

fun DownloadManager2.queryUpdates(
    showSummary: Boolean = false,
    page: Int = 0,
    pageSize: Int = 20,
    sort: SortOrder = SortOrder.CREATED_DESC,
    filterByStatus: DownloadStatus = DownloadStatus.UNKNOWN,
    filterByType: Int = -1,
    callback: ((List<DownloadUpdate>, DownloadSummary) -> Unit)? = null
) = queryUpdates(showSummary, page, pageSize, sort, filterByStatus, filterByType, callback)

/** The engine under the name its Kotlin files use. */
typealias DownloadManager = DownloadManager2

/** Reads the Fetch client's downloads into func. */
@Suppress("UNCHECKED_CAST")
fun fetchapi.FetchClient.getDownloads(func: com.tonyodev.fetch2core.Func<*>) {
    (this as com.tonyodev.fetch2.Fetch).getDownloads(func as com.tonyodev.fetch2core.Func<List<com.tonyodev.fetch2.Download>>)
}

/** Queries every tracked download (page of pageSize), then calls callback(list, summary). */
@Suppress("UNCHECKED_CAST")
fun DownloadApi.queryDownloads(notifyProgress: Boolean, page: Int, pageSize: Int, callback: Function2<*, *, *>) =
    DownloadManager2.queryUpdatesDefault(this as DownloadManager2, notifyProgress, page, pageSize,
        callback as Function2<Any?, Any?, Any?>, 56)

typealias SummaryListCallback = DownloadSummaryCallback

var com.code.app.downloader.model.FileInfo.fileUid: String?
    get() = h()
    set(value) {
        N(value)
    }

fun com.code.app.safhelper.SafHelperProvider.safHelper(context: android.content.Context) = getHelper(context)

fun DownloadManager2.getFilePath(download: fetch.FetchDownload): String =
    DownloadManager2.getDownloadFilePath(download as fetchapi.FetchDownload)

fun com.code.app.safhelper.StorageOperations.getFileUri(context: android.content.Context, path: String, flag: Boolean) =
    getDocumentUri(context, path, flag)

fun com.code.app.safhelper.StorageOperations.isFileExist(path: String): Boolean =
    java.io.File(path).exists() || isStoragePath(path)

class ScrapeTask(
    private val manager: DownloadManager2,
    private val downloadData: com.code.app.downloader.model.DownloadData,
    private val fileName: String,
    private val downloadUpdate: com.code.app.downloader.model.DownloadUpdate,
    private val mimeType: String?
) {
    suspend fun run() = manager.downloadToFile(downloadData, fileName, downloadUpdate, mimeType)
}

/** The file info of a plain url, from its response headers. */
fun FileInfo(
    webUrl: String,
    fileName: String,
    contentLength: Long,
    mimeType: String,
    fileUid: String
): com.code.app.downloader.model.FileInfo = com.code.app.downloader.model.FileInfo(
    webUrl, fileName, contentLength, false, null, null, null, null, webUrl,
    mimeType, null, fileUid, false, false, false, false, false, null, 0, false, false,
    null, false, 0L, null, 0L, null,
    // defaults willDownload (true), dimensions and originalTitle; region bounds -1
    0x8 or 0x10 or 0x80 or 0x4000000 or 0x8000000
)

/* downloadToFile's steps under the names it calls them by. */

suspend fun DownloadManager2.requestFolderAccessViaSaf(storage: com.code.app.safhelper.StorageOperations, folder: java.io.File) =
    requestFolderAccess(storage, folder, this)

fun DownloadManager2.checkFolderAccessSync(storage: com.code.app.safhelper.StorageOperations, folder: java.io.File): Boolean =
    storage.canAccessFolder(context, folder)

/** Makes sure the target file can be written (SAF documents are created on demand). */
fun DownloadManager2.resolveFileViaSaf(storage: com.code.app.safhelper.StorageOperations, file: java.io.File, fileName: String): Boolean =
    storage.canWriteFile(context, file.absolutePath)

/** The Uri the download is written to (a document Uri where SAF is needed, else the file's), created when missing. */
fun DownloadManager2.getFileUri(file: java.io.File): android.net.Uri? =
    com.code.app.safhelper.SafHelperProvider.getHelper(context).let {
        it.getDocumentUri(context, file.absolutePath, true) ?: it.getTreeUri(context, file.absolutePath)
    }

fun String.isHlsUrl(fileName: String, mimeType: String?): Boolean = DownloadManager2.isHlsUrl(this, fileName, mimeType)

/** Queues an HLS download on the HLS engine; callback gets null once queued, else the error. */
fun com.code.app.downloader.hls.HlsDownloadManager.add(update: com.code.app.downloader.model.DownloadUpdate, callback: (Throwable?) -> Unit) =
    com.code.app.downloader.hls.launchAdd(this, update, callback)

/** Stores the download's creation time. */
fun com.tonyodev.fetch2core.MutableExtras.m(createdAt: Long) = putLong("data_created_at", createdAt)
