package com.code.app.downloader.hls

import android.content.Context
import android.net.Uri
import com.code.app.downloader.model.DownloadStatus
import com.code.app.safhelper.SafHelperProvider
import com.code.app.safhelper.StorageOperations
import com.code.app.safhelper.utils.UriOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import listener.ProgressListener
import logging.AppLogger
import okio.buffer
import okio.sink
import okio.source
import app.media.model.ByteRange
import app.media.model.PlaylistInfo
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import kotlin.jvm.internal.Ref

/**
 * Holds one download. Cancelling means setting status to CANCELLED, which checkCancelled and
 * reportProgress read.
 */
class HlsDownloader(val context: Context, val taskId: Int, val totalLength: Long, val maxSize: Long, private val duration: Long) {

    val fileHelper: StorageOperations = SafHelperProvider.getHelper(context)
    var outStream: UriOutputStream? = null
    var uri: Uri? = null
    var filePos: Long = 0
    var totalBytes: Long = 0
    var retryCount: Int = 0
    var avgSegSize: Long = 0
    var progressListener: ProgressListener? = null

    /**
     * A worker built from the task's region end (totalSize), bandwidth (totalDuration) and region
     * start (initialTotalBytes).
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(context: Context, taskId: Int, totalSize: Long, totalDuration: Long, initialTotalBytes: Long, marker: Unit = Unit) :
        this(context, taskId, initialTotalBytes, totalSize, totalDuration)

    /** Write position in the output after the last written segment. */
    var startTime: Long = 0

    /** Index of the last segment written, -1 before the first (the same counter as finishedDownloads). */
    var segmentIndex: Int
        get() = finishedDownloads
        set(value) {
            finishedDownloads = value
        }

    val connections: LinkedBlockingQueue<HttpURLConnection> = LinkedBlockingQueue<HttpURLConnection>()
    var status: DownloadStatus = DownloadStatus.ADDED
        set(value) = synchronized(field) {
            field = value
        }

    private val playlistLines: MutableList<String> = ArrayList<String>()
    var finishedDownloads: Int = -1

    /**
     * Disconnect all the [connections].
     */
    internal fun disconnectAll() {
        // Iterating a LinkedBlockingQueue never throws ConcurrentModificationException. A failed
        // disconnect is logged, and the loop goes on to the rest.
        for (connection in connections) {
            try {
                connection.disconnect()
            } catch (th: Throwable) {
                AppLogger.j()
                AppLogger.l()
            }
        }
        // Cleared only after every connection was tried, so none is dropped before its disconnect
        // call.
        connections.clear()
    }

    /**
     * Get the m3u8 playlist and save it in [playlistLines].
     * @param url The M3u8 URL
     */
    @Throws(Throwable::class)
    private fun fetchPlaylist(url: URL) {
        // Lines are appended to playlistLines without clearing it first, so a second fetch adds to
        // the lines already there.
        val httpURLConnection = url.openConnection() as HttpURLConnection
        val bufferedReader = try {
            httpURLConnection.setRequestProperty("User-Agent", retrofit2.a_2.s(context))
            httpURLConnection.connect()
            BufferedReader(InputStreamReader(httpURLConnection.inputStream))
        } catch (th: Throwable) {
            // If connecting or opening the stream fails, the connection is released before the
            // error is rethrown.
            httpURLConnection.disconnect()
            throw th
        }
        try {
            while (true) {
                val readLine: String = bufferedReader.readLine() ?: break
                playlistLines.add(readLine)
            }
        } catch (th: Throwable) {
            // The reader is closed before the disconnect on both the failure path and the normal
            // path.
            bufferedReader.use { it.close() }
            httpURLConnection.disconnect()
            throw th
        }
        bufferedReader.use { it.close() }
        httpURLConnection.disconnect()
    }

    /**
     * Download a segment of the video file.
     * @param segmentIndex The segment index
     * @param actualBytes The [Long] value that will indicate the current download size.
     * @param segmentSize The size of the segment
     * @param file Path to the segment file
     * @param segmentUrl Segment URL
     */
    suspend fun downloadSegment(segmentIndex: Int, actualBytes: Int, segmentSize: Int, file: File, segmentUrl: URL): Pair<Long, File> {
        // Runs on the IO dispatcher and returns whatever FetchSegmentJob produces.
        return withContext(Dispatchers.IO) { FetchSegmentJob(actualBytes, segmentSize, segmentIndex, this@HlsDownloader, file, segmentUrl)(this) }
    }

    /**
     * Our job is to find a segment that contains a time position. So if we loop through segment by
     * segment and add its duration until it exceeds or meets our target position we know we found our segment index.
     *
     * @param durations list of durations
     * @param posTarget our goal position target
     * @return the index of the segment
     */
    private fun findSegmentIndex(durations: List<Float>, posTarget: Long): Int {
        // Durations are in seconds and posTarget is in milliseconds, so each duration is scaled by
        // 1000. Example: durations [4, 4, 4] and target 9000 give running sums 4000, 8000, 12000,
        // so the result is 2.
        var position = 0f
        val goal = posTarget.toFloat()
        var lastSegIndex = -1
        var k = 0
        for (item in durations) {
            position += item * 1000
            if (position >= goal) return k
            lastSegIndex = k
            k++
        }
        // Reached only when the target is past the summed durations: returns the last index, or -1
        // for an empty list.
        return lastSegIndex
    }

    /**
     * Parse the [PlaylistInfo] from the [url].
     * @param url The M3u8 URL
     */
    private fun parsePlaylist(url: URL): PlaylistInfo {
        val segments = LinkedList<URL>()
        val playlistDuration = ArrayList<Float>()
        val byteRanges = ArrayList<ByteRange>()
        var totalDuration = 0f
        for (s in playlistLines) {
            var length = s
            var start = 0
            // Trims characters <= ' ' from both ends, as String.trim() does. A blank line comes
            // out empty and is skipped.
            var end = s.length - 1
            var startFound = false
            while (start <= end) {
                val value = if (!startFound) length[start] else length[end]
                val match = value.compareTo(' ') <= 0
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        start += 1
                    }
                } else {
                    if (!match) {
                        break
                    }
                    end -= 1
                }
            }
            length = length.substring((start), (end + 1))
            if (length.isNotEmpty()) {
                if (length.startsWith("#EXTINF")) {
                    // "#EXTINF:9.009,title" splits into "9.009,title", then into "9.009". A value
                    // that fails to parse adds no duration, so durations and segments then differ
                    // in length.
                    val valuesSplit = length.split(":").toTypedArray()
                    if (valuesSplit.size >= 2) {
                        val lengthStr = valuesSplit[1].split(",").toTypedArray()
                        try {
                            val videoLength = lengthStr[0].toFloat()
                            totalDuration += videoLength
                            playlistDuration.add(videoLength)
                        } catch (unused: Throwable) { }
                    }
                } else if (length.startsWith("#EXT-X-MAP")) {
                    // A 0 duration keeps the init section's index in durations lined up with its
                    // entry in segments.
                    playlistDuration.add(0F)
                    val mapUri = HlsAttributeParser.getAttribute(length, "URI")
                    // A URI starting with "/" is resolved against the playlist's host; another URI not
                    // starting with "http" (this also covers https) is appended to the playlist's base URL.
                    segments.add(if (mapUri.startsWith("/")) URL(url, mapUri) else if (!mapUri.startsWith("http")) URL(getBaseUrl(url) + mapUri) else URL(mapUri))
                    val byteRange = HlsAttributeParser.getAttribute(length, "BYTERANGE")
                    if (byteRange.isNotEmpty()) {
                        val rangeSplit = byteRange.split("@")
                        val rangeLength = rangeSplit.firstOrNull()?.toIntOrNull()
                        val rangeOffset = rangeSplit.getOrNull(1)?.toIntOrNull()
                        // A BYTERANGE whose length is missing, not a number or <= 0 adds no entry.
                        if (rangeLength != null && rangeLength > 0) {
                            byteRanges.add(ByteRange(rangeLength, rangeOffset ?: 0))
                        }
                    } else {
                        // A length of -1 marks a map with no BYTERANGE attribute.
                        byteRanges.add(ByteRange(-1, 0))
                    }
                } else if (length.startsWith("#EXT-X-BYTERANGE")) {
                    val valuesSplit = length.split(":")
                    if (valuesSplit.size >= 2) {
                        // "1000@2000" gives length 1000 and offset 2000. Without "@", the offset
                        // is 0.
                        val rangeSplit = valuesSplit[1].split("@")
                        val rangeLength = rangeSplit.firstOrNull()?.toIntOrNull()
                        val rangeOffset = rangeSplit.getOrNull(1)?.toIntOrNull()
                        if (rangeLength != null && rangeLength > 0) {
                            byteRanges.add(ByteRange(rangeLength, rangeOffset ?: 0))
                        }
                    }
                } else if (!length.startsWith("#")) {
                    segments.add(if (length.startsWith("/")) URL(url, length) else if (!length.startsWith("http")) URL(getBaseUrl(url) + length) else URL(length))
                }
            }
        }
        return PlaylistInfo(totalDuration, segments, playlistDuration, byteRanges)
    }

    /**
     * Our job is to loop through every segment file we have and
     * write/copy it into a single file.
     *
     * @param filePos Position in the output at which writing starts
     * @param outStream The output to write to
     * @param segmentFiles Segment sizes paired with their files
     * @return the summed size of all segments
     */
    suspend fun writeSegments(filePos: Long, outStream: UriOutputStream, segmentFiles: List<Pair<Long, File?>?>): Long {
        val result = withContext(Dispatchers.IO) {
            checkCancelled(this)
            // Set before the sink is created, so the first write lands at filePos.
            outStream.writePosition = filePos
            checkCancelled(this)
            val buffSrc = outStream.sink().buffer()
            var bytesCopied: Long = 0
            checkCancelled(this)
            for (item in segmentFiles) {
                checkCancelled(this)
                val file = item?.second
                if (file != null) {
                    file.source().buffer().use {
                        checkCancelled(this)
                        buffSrc.writeAll(it)
                        // Flushed after each file, so earlier segments reach the output even if a
                        // later one throws.
                        buffSrc.flush()
                    }
                }
                // Adds the declared size from the pair, not the bytes actually copied. A pair with
                // a null file still counts, and a null pair counts 0.
                bytesCopied += if (item != null) item.first else 0L
            }
            checkCancelled(this)
            buffSrc.flush()
            for (segFile in segmentFiles) {
                val file = segFile?.second
                if (file != null) fileHelper.canAccessFile(context, file)
            }
            bytesCopied
        }
        return result
    }

    /**
     * Call the progress listener to report the current progress to the UI.
     * @param percentage downloaded percentage
     * @param speed download speed
     */
    fun reportProgress(percentage: Float, eta: Long, speed: Long, totalDownloadedKb: Long, totalSize: Int, totalDownloadedLength: Int, id: Long) {
        if (status != DownloadStatus.CANCELLED && progressListener != null) {
            // Guarded so that eta <= 0 gives 0 instead of dividing by zero. Example: kb 5000,
            // speed 1000, eta 4 gives (4000 / 4) * 1000 = 1000000. The integer division truncates
            // before the multiply.
            val totalDownloadedMb: Long = if (eta > 0) ((totalDownloadedKb - speed) / eta) * 1000 else 0
            progressListener?.onProgress(taskId, percentage, eta, speed, totalDownloadedKb, totalDownloadedMb, totalSize, totalDownloadedLength, id)
        }
    }

    // Currently performs no validation.
    private fun validate() {
    }

    /**
     * Perform cancellation checks
     */
    fun checkCancelled(scope: CoroutineScope) {
        if (status == DownloadStatus.CANCELLED || !scope.isActive) {
            // This is the same type as the coroutine CancellationException, so callers see a
            // cancellation, not a failure.
            throw CancellationException("Download was cancelled")
        }
    }

    /**
     * Get base URL
     * @param url url
     * @return base URL
     */
    private fun getBaseUrl(url: URL): String {
        val urlString = url.toString()
        return urlString.substring(0, urlString.lastIndexOf('/') + 1)
    }

    /**
     * Downloads a video from an HLS manifest that exists at a remote [URL].
     *
     * @param url The [URL] of the HLS playlist.
     */
    suspend fun download(savePath: String, url: URL, fileName: String, downloadListener: ProgressListener): String {
        // Runs on the IO dispatcher and returns whatever HlsDownloadSuccess produces.
        val result = withContext(Dispatchers.IO) { HlsDownloadSuccess(this@HlsDownloader, downloadListener, savePath, url, fileName) }
        return result
    }

    /**
     * The download steps as HlsDownloadContinuation and the segment jobs call them, each on a given
     * downloader.
     */
    companion object {
        fun setProgressListener(downloader: HlsDownloader, callback: (Float, Long, Long, Long, Int, Int, Long) -> Unit) {
            downloader.progressListener = { _, progress, speed, downloaded, total, _, segments, totalSegments, position ->
                callback(progress, speed, downloaded, total, segments, totalSegments, position)
            }
        }

        fun getFileHelper(downloader: HlsDownloader): StorageOperations = downloader.fileHelper

        fun checkCancelled(downloader: HlsDownloader, scope: CoroutineScope) = downloader.checkCancelled(scope)

        fun validate(downloader: HlsDownloader) = downloader.validate()

        fun fetchPlaylist(downloader: HlsDownloader, url: URL) = downloader.fetchPlaylist(url)

        fun parsePlaylist(downloader: HlsDownloader, url: URL): PlaylistInfo = downloader.parsePlaylist(url)

        @Suppress("UNCHECKED_CAST")
        fun findSegmentIndex(downloader: HlsDownloader, durations: List<*>, posTarget: Long): Int =
            downloader.findSegmentIndex(durations as List<Float>, posTarget)

        fun getDuration(downloader: HlsDownloader): Long = downloader.duration

        fun disconnectAll(downloader: HlsDownloader) = downloader.disconnectAll()

        suspend fun writeSegments(filePos: Long, downloader: HlsDownloader, outStream: UriOutputStream, segmentFiles: List<Pair<Long, File?>?>): Long =
            downloader.writeSegments(filePos, outStream, segmentFiles)

        fun reportProgress(downloader: HlsDownloader, percentage: Float, eta: Long, speed: Long, totalDownloadedKb: Long, totalSize: Int, totalDownloadedLength: Int, id: Long) =
            downloader.reportProgress(percentage, eta, speed, totalDownloadedKb, totalSize, totalDownloadedLength, id)

        suspend fun downloadSegment(segmentIndex: Int, rangeLength: Int, rangeOffset: Int, owner: HlsDownloader, folder: File, url: URL): Pair<Long, File> =
            owner.downloadSegment(segmentIndex, rangeLength, rangeOffset, folder, url)

        suspend fun fetchSegmentAtIndex(downloader: HlsDownloader, url: Any?, index: Int, folder: File?, range: ByteRange): Pair<Long, File> =
            FetchSegmentAtIndex(downloader, url as URL, index, Ref.ObjectRef<File>().apply { element = folder!! }, range)()

        suspend fun fetchNextSegment(downloader: HlsDownloader, url: Any?, index: Int, folder: File?, range: ByteRange): Pair<Long, File> =
            FetchNextSegment(downloader, url as URL, index, Ref.ObjectRef<File>().apply { element = folder!! }, range)()

        suspend fun fetchSegmentAfterNext(downloader: HlsDownloader, url: Any?, index: Int, folder: File?, range: ByteRange): Pair<Long, File> =
            FetchSegmentAfterNext(downloader, url as URL, index, Ref.ObjectRef<File>().apply { element = folder!! }, range)()
    }
}
