package com.code.app.downloader.hls

import android.content.UriPermission
import com.code.app.downloader.hls.db.dao.deleteIds
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import listener.ProgressListener
import okio.buffer
import okio.sink
import okio.source
import java.net.URL

/*
 * Names the HLS files call existing members by.
 */

/** Reports one progress step to the listener. */
fun ProgressListener.onProgress(
    taskId: Int, progress: Float, speed: Long, downloaded: Long, total: Long, remaining: Long,
    segments: Int, totalSegments: Int, position: Long
) = invoke(taskId, progress, speed, downloaded, total, remaining, segments, totalSegments, position)

/** Runs the whole HLS download of url into savePath for downloader, reporting to listener. */
suspend fun CoroutineScope.HlsDownloadSuccess(
    downloader: HlsDownloader, listener: ProgressListener, savePath: String, url: URL, fileName: String
): String = HlsDownloadContinuation(downloader, { progress, speed, downloaded, total, segments, totalSegments, position ->
    // remaining milliseconds at the current speed
    val remaining = if (speed > 0) (total - downloaded) * 1000 / speed else 0L
    listener(downloader.taskId, progress, speed, downloaded, total, remaining, segments, totalSegments, position)
}, savePath, url, fileName).download(this)

/** Reads the value of key ("URI", "BYTERANGE", ...) from a playlist tag line. */
object HlsAttributeParser {
    fun getAttribute(line: String, key: String): String = app.media.MediaUtils.extractValueIfPresent(line, key)
}

/** Defaults of the playlist reader. */
object PlaylistDefaults {
    @JvmField
    val DEFAULT_MODE: Int = HlsDownloadTask.DEFAULT_MODE
}

/** A permission the app holds across restarts (taken with takePersistableUriPermission). */
val UriPermission.isPersistable: Boolean
    get() = persistedTime > 0

/* The HLS engine's members under the names its files use. */

val HlsDownloadTask.taskId: Int
    get() = downloadId

val HlsDownloadTask.entity: app.download.model.HlsDownload
    get() = item

/** Region end (ms) of the task. */
val HlsDownloadTask.maxSize: Long
    get() = endOffset

/** Region start (ms) of the task. */
val HlsDownloadTask.totalLength: Long
    get() = startOffset

/** Bandwidth of the chosen variant (bits per second). */
val HlsDownloadTask.duration: Long
    get() = size

val HlsDownloadTask.preferredBandwidth: Long
    get() = size

val HlsDownloadTask.statusCallback: DownloadCallback?
    get() = callback

val HlsDownloadTask.progressCallback: DownloadCallback?
    get() = listener

/** The main worker's output stream. */
var HlsDownloadTask.outStream: com.code.app.safhelper.utils.UriOutputStream?
    get() = mainWorker?.outStream
    set(value) {
        mainWorker?.outStream = value
    }

fun HlsDownloadTask.buildFilePath(fileName: String): String = HlsDownloadTask.buildFilePath(this, fileName)


suspend fun videoDownloadTask(downloader: HlsDownloader, videoFile: String, downloadUrl: String, task: HlsDownloadTask) =
    VideoDownloadTask(downloader, videoFile, downloadUrl, task).run()

suspend fun audioDownloadTask(downloader: HlsDownloader, audioFile: String, mediaUrl: String, task: HlsDownloadTask) =
    AudioDownloadTask(downloader, audioFile, mediaUrl, task).run()

/** Forwards an audio transfer's progress to the task's media listener. */
class AudioProgressListener(task: HlsDownloadTask) : ProgressListener by DownloadProgressForwarder(task)

val HlsDownloadManager.downloadMapper: updates.DownloadUpdateMapper
    get() = notifier

val HlsDownloadManager.db: androidx.room.RoomDatabase
    get() = database

fun androidx.room.RoomDatabase.o(): Boolean = isOpen

fun HlsDownloadManager.restoreQueue() = HlsDownloadManager.restoreQueue(this)

fun HlsDownloadManager.upsertEntities(vararg entities: app.download.model.HlsDownload) =
    HlsDownloadManager.upsertEntities(this, arrayOf(*entities))

/** Deletes the temporary files of download id. */
fun HlsDownloadManager.deleteSafFiles(id: Int) = checkFileAccess(this, id)

val com.code.app.downloader.manager.DownloadStateUpdater.downloadManager: com.code.app.downloader.manager.DownloadManager2
    get() = manager

fun com.code.app.downloader.manager.DownloadManager2.notifyListeners(status: com.code.app.downloader.model.DownloadStatus, update: com.code.app.downloader.model.DownloadUpdate) =
    com.code.app.downloader.manager.DownloadManager2.notifyListeners(this, status, update)

fun com.code.app.downloader.manager.DownloadManager2.persistDownloads() =
    com.code.app.downloader.manager.DownloadManager2.refreshNotification(this)

fun com.code.app.downloader.manager.DownloadManager2.removeUpdate(id: Int, status: com.code.app.downloader.model.DownloadStatus) =
    com.code.app.downloader.manager.DownloadManager2.onDownloadRemoved(this, id, status)

fun com.code.app.safhelper.StorageOperations.exists(path: String): Boolean =
    java.io.File(path).exists() || isStoragePath(path)

fun com.code.app.safhelper.StorageOperations.initDocumentUri(context: android.content.Context, path: String, flag: Boolean) =
    getDocumentUri(context, path, flag)

/** Makes sure path can be written (SAF documents are created on demand). */
fun com.code.app.safhelper.StorageOperations.create(context: android.content.Context, path: String) = canWriteFile(context, path)

fun com.code.app.safhelper.SafRequest.getPermittedPath(): String? = permittedPath

/** The DAO's transactional upsert (insertEntities with its continuation) as a suspend call. */
suspend fun com.code.app.downloader.hls.db.dao.DownloadEntityDao.insertEntities(vararg entities: app.download.model.HlsDownload) {
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        insertEntities(arrayOf(*entities), continuation)
    }
}

suspend fun com.code.app.downloader.hls.db.dao.DownloadEntityDao.deleteByIds(ids: IntArray) = deleteIds(ids)

fun notifyResult(fetcher: PlaylistFetcher) = PlaylistFetcher.notifyResult(fetcher)

fun resolveUrl(fetcher: PlaylistFetcher, subUrl: String, baseUrl: URL): URL? = PlaylistFetcher.resolveUrl(fetcher, subUrl, baseUrl)

val PlaylistFetcher.sourceUrl: URL
    get() = sourceURL

class CancelConnectionCoroutine(private val fetcher: PlaylistFetcher, private val task: HlsDownloadTask) {
    suspend operator fun invoke() = cancelConnection(fetcher, task)
}

class SafHelperCoroutine(private val manager: HlsDownloadManager, private val path: String) {
    operator fun invoke() = checkPathAccess(manager, path)
}

class SafFileCoroutine(private val manager: HlsDownloadManager, private val id: Int) {
    operator fun invoke() = checkFileAccess(manager, id)
}

class DeleteDownloadsCoroutine(
    private val manager: HlsDownloadManager,
    private val ids: Array<app.download.model.HlsDownload>,
    private val callback: (() -> Unit)? = null
) : (CoroutineScope, Any?) -> Any? {
    /** The form HlsDownloadManager.flushUpdates launches as the coroutine's block. */
    constructor(
        manager: HlsDownloadManager,
        ids: Array<app.download.model.HlsDownload>,
        callback: (() -> Unit)?,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
    ) : this(manager, ids, callback)

    suspend operator fun invoke() = deleteDownloads(manager, ids, callback)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? =
        (suspend { deleteDownloads(manager, ids, callback) }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Unit>
        )
}

/** A variant of a master playlist: its url and name, size, quality label, bandwidth and separate audio. */
@Suppress("UNUSED_PARAMETER")
fun FileInfo(
    url: String,
    mimeType: String,
    dimensions: com.code.app.downloader.model.Dimensions,
    videoCodec: String,
    isHls: Boolean,
    bandwidth: Long,
    audioUri: String?
): com.code.app.downloader.model.FileInfo = com.code.app.downloader.model.FileInfo(
    url, mimeType, 0L, false, dimensions, null, null, null, null, null, videoCodec, null,
    isHls, false, false, false, false, null, 0, false, false, null, false, 0L, null,
    bandwidth, audioUri,
    // defaults willDownload (true), originalTitle (""), region bounds (-1)
    0x8 or 0x80 or 0x4000000 or 0x8000000
)

var com.code.app.downloader.model.FileInfo.masterFile: Boolean
    get() = E()
    set(value) {
        P(value)
    }

val com.code.app.downloader.model.FileInfo.resolution: String?
    get() = q()

/** okio streams and closing as the segment job and the worker release use them. */
object HlsStreams {
    fun inputSource(input: java.io.InputStream): okio.Source = input.source()

    fun bufferedSource(source: okio.Source): okio.BufferedSource = source.buffer()

    fun outputSink(output: java.io.OutputStream): okio.Sink = output.sink()

    fun bufferedSink(sink: okio.Sink): okio.BufferedSink = sink.buffer()

    fun close(closeable: java.io.Closeable) = closeable.close()
}

typealias DownloadUpdateListTypeToken = DownloadUpdateListToken
