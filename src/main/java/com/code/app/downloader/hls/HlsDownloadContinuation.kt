/*
 * Downloads an HLS stream into one output file by walking the playlist's segments in batches of up
 * to three, fetching each batch concurrently and appending the results in playlist order. Resume
 * state lives on the downloader (segmentIndex, filePos, startTime, totalBytes, retryCount), so a
 * later call carries on after the last written segment unless the segment count changed or nothing
 * was written. Each call registers the progress listener, checks folder access, opens the output
 * stream, fetches and parses the playlist, then loops with cancellation checks before each fetch
 * and write. On success and on failure it disconnects the downloader and passes the temp folder to
 * the file helper, and it rethrows any error.
 */
package com.code.app.downloader.hls

import com.bumptech.glide.c_2
import com.code.app.downloader.model.DownloadStatus
import com.videoreddit.redditdownloader.downloadredditvideo.R
import files.getDownloadFile
import logging.AppLogger
import app.media.model.ByteRange
import storage.openOutputStream
import utils.getOrNullUpTo
import java.io.File
import java.io.IOException
import java.net.URL
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Downloads an HLS stream into [outFile], fetching up to three segments concurrently
 * per step and appending them to the output stream.
 */
internal class HlsDownloadContinuation(
    private val downloader: HlsDownloader,
    private val progressCallback: (Float, Long, Long, Long, Int, Int, Long) -> Unit,
    private val outFile: String,
    private val streamUrl: URL,
    private val tmpFolderName: String?
) {

    /**
     * Returns outFile once every segment up to lastSegment has been written and the status is
     * COMPLETED.
     */
    suspend fun download(scope: CoroutineScope): String {
        // Save callback
        HlsDownloader.setProgressListener(downloader, progressCallback)

        // Declared outside the try so the catch block can reach it; it stays null if a failure
        // comes before it is computed, and then the temp-folder step is skipped.
        var tmpFolder: File? = null
        try {
            AppLogger.h("Download stream $streamUrl")
            // The !! throws for a path with no parent, such as "clip.mp4"; the outer catch still
            // runs cleanup and rethrows.
            val parent = File(outFile).parentFile!!

            // Validate storage permission
            val fileHelper = HlsDownloader.getFileHelper(downloader)
            // The folder access call is made only for paths the helper does not treat as storage
            // paths.
            if (!fileHelper.isStoragePath(parent.absolutePath)) {
                fileHelper.canAccessFolderPath(downloader.context, parent.absolutePath)
            }

            // Set up temporary folder to work with
            val mode = PlaylistDefaults.DEFAULT_MODE
            val tmpRoot = getDownloadFile(downloader.taskId, downloader.context)
            // Without tmpFolderName the folder is named after the output file, e.g. "/dl/clip.mp4"
            // gives "clip" under the task's download directory.
            tmpFolder = File(tmpRoot, tmpFolderName ?: File(outFile).nameWithoutExtension)

            if (!fileHelper.isStoragePath(tmpFolder.absolutePath)) {
                fileHelper.canAccessFolderPath(downloader.context, tmpFolder.absolutePath)
            }

            HlsDownloader.checkCancelled(downloader, scope)

            // Create the output file
            val openResult = runCatching {
                HlsDownloader.getFileHelper(downloader).openOutputStream(downloader.context, outFile)
            }
            val outStream = openResult.getOrNull()
            val openError = openResult.exceptionOrNull()

            if (outStream != null) {
                // use closes the stream when the block ends, whether it finishes normally or
                // throws.
                outStream.use {
                    downloader.outStream = outStream
                    downloader.uri = outStream.uri

                    // A failure here is only logged; the download still goes ahead.
                    try {
                        c_2.h(downloader.context, outStream.uri)
                        HlsDownloader.validate(downloader)
                    } catch (_: Throwable) {
                        AppLogger.k("Could not validate ${downloader.uri} for write permission")
                    }

                    HlsDownloader.checkCancelled(downloader, scope)

                    // Fetch and parse playlist
                    HlsDownloader.fetchPlaylist(downloader, streamUrl)
                    val playlist = HlsDownloader.parsePlaylist(downloader, streamUrl)

                    @Suppress("UNCHECKED_CAST")
                    val urlList = playlist.segmentUrls as List<URL>
                    @Suppress("UNCHECKED_CAST")
                    val segmentTimes = playlist.segmentTimes as List<Float>
                    @Suppress("UNCHECKED_CAST")
                    val byteRanges = playlist.byteRanges as List<ByteRange>

                    // Reset segment state if playlist changed or nothing was written yet
                    if (downloader.retryCount > 0) {
                        // retryCount holds the segment count stored by the previous run. If that
                        // count differs (e.g. 40 then 42) or the output is empty, the stored
                        // position no longer matches, so all resume state is reset.
                        if (downloader.retryCount != urlList.size || outStream.size == 0L) {
                            downloader.segmentIndex = -1
                            downloader.startTime = 0L
                            downloader.filePos = 0L
                            AppLogger.j("Resetting segment state. Update playlist: ${urlList.size} segments")
                        }
                    }
                    downloader.retryCount = urlList.size

                    // Find start and end segment boundaries
                    var start = HlsDownloader.findSegmentIndex(downloader, segmentTimes, downloader.totalLength)
                    val end = HlsDownloader.findSegmentIndex(downloader, segmentTimes, downloader.maxSize)

                    // Clamps start into 0..size-1; with an empty list max(0, -1) gives 0.
                    start = max(0, min(start, urlList.size - 1))
                    // An end of zero or less means no limit, so the last segment is used: 10
                    // segments with end 0 gives 9.
                    val i = if (end > 0) end else urlList.size - 1
                    val lastSegment = min(urlList.size - 1, i)

                    // With start 2, a segmentIndex of -1 starts at 2 and a segmentIndex of 5
                    // resumes at 6.
                    val segmentToDownload = if (downloader.segmentIndex < start) {
                        if (start >= 0) start else 0
                    } else {
                        downloader.segmentIndex + 1
                    }

                    // Download up to three segments in parallel per step
                    for (index in segmentToDownload..lastSegment step 3) {
                        HlsDownloader.checkCancelled(downloader, scope)

                        val timeBefore = System.currentTimeMillis()

                        val segment1 = urlList.getOrNullUpTo(index, lastSegment)
                            ?.let { url ->
                                val range = byteRanges.getOrNull(index) ?: ByteRange.EMPTY
                                // All three fetches are started before any await, so they run
                                // concurrently. Awaiting them in order keeps the written output in
                                // playlist order.
                                scope.async { HlsDownloader.fetchSegmentAtIndex(downloader, url, index, tmpFolder, range) }
                            }
                        val segment2 = urlList.getOrNullUpTo(index + 1, lastSegment)
                            ?.let { url ->
                                val range = byteRanges.getOrNull(index + 1) ?: ByteRange.EMPTY
                                scope.async { HlsDownloader.fetchNextSegment(downloader, url, index, tmpFolder, range) }
                            }
                        val segment3 = urlList.getOrNullUpTo(index + 2, lastSegment)
                            ?.let { url ->
                                val range = byteRanges.getOrNull(index + 2) ?: ByteRange.EMPTY
                                scope.async { HlsDownloader.fetchSegmentAfterNext(downloader, url, index, tmpFolder, range) }
                            }

                        // The list always has three entries, with null for any slot that was not
                        // fetched.
                        val segments = arrayListOf(segment1?.await())
                        segments.add(segment2?.await())
                        segments.add(segment3?.await())

                        val timeElapsed = System.currentTimeMillis() - timeBefore

                        // Write segments
                        HlsDownloader.checkCancelled(downloader, scope)
                        val segmentSize = HlsDownloader.writeSegments(downloader.startTime, downloader, outStream, segments)
                        // The batch size is taken from the highest non-null slot.
                        val numWrittenSegments = when {
                            segments.getOrNull(2) != null -> 3
                            segments.getOrNull(1) != null -> 2
                            else -> 1
                        }

                        downloader.filePos = downloader.filePos + segmentSize
                        downloader.segmentIndex = index + numWrittenSegments - 1

                        // The stream position becomes the offset for the next writeSegments call.
                        downloader.startTime = outStream.position
                        // totalBytes is estimated only while it is unknown or already passed. With
                        // duration: segment times summing 60 and getDuration 800000 give
                        // 60*800000/8 = 6000000 bytes.
                        if (downloader.totalBytes == 0L || downloader.filePos >= downloader.totalBytes) {
                            if (HlsDownloader.getDuration(downloader) > 0) {
                                val endIndex = min(`lastSegment` + 1, downloader.retryCount)
                                val remainingTime = segmentTimes.subList(start, endIndex).sum()
                                downloader.totalBytes = (remainingTime * HlsDownloader.getDuration(downloader) / 8).toLong()
                            } else {
                                // Extrapolates from this batch: start 0, lastSegment 9, 3000 bytes
                                // over 3 segments give 10*3000/3 = 10000. This branch only ever
                                // raises the estimate.
                                val remain = (`lastSegment` - start + 1) * segmentSize / numWrittenSegments
                                if (remain > downloader.totalBytes) {
                                    downloader.totalBytes = remain
                                }
                            }
                        }

                        // Progress is the share of segments done since start: start 0, lastSegment
                        // 9, segmentIndex 5 gives 6/10 = 0.6.
                        var progress = 0f
                        if (downloader.retryCount > 0) {
                            val denom = (`lastSegment` - start + 1).toFloat()
                            val num = (downloader.segmentIndex - start + 1).toFloat()
                            progress = num / denom
                        }

                        // Bytes per second: 3000 bytes in 500 ms gives 3000/0.5 = 6000; a zero
                        // elapsed time reports 0 to avoid dividing by zero.
                        val bps = if (timeElapsed > 0) {
                            (segmentSize / (timeElapsed * 0.001f)).toLong()
                        } else {
                            0L
                        }
                        HlsDownloader.reportProgress(
                            downloader,
                            progress,
                            bps,
                            downloader.filePos,
                            downloader.totalBytes,
                            downloader.segmentIndex,
                            downloader.retryCount,
                            downloader.startTime
                        )
                    }

                    // After the loop the total is set to the bytes actually written, so the final
                    // report at 1f shows matching totals.
                    downloader.totalBytes = downloader.filePos
                    HlsDownloader.reportProgress(
                        downloader,
                        1f,
                        0L,
                        downloader.filePos,
                        downloader.totalBytes,
                        downloader.segmentIndex,
                        downloader.retryCount,
                        downloader.startTime
                    )
                    // Locks the current status object, then replaces the field.
                    synchronized<Unit>(downloader.status) {
                        downloader.status = DownloadStatus.COMPLETED
                    }
                }
            } else {
                // Wraps the open failure in an IOException listing the permitted path, granted
                // permissions and extra paths. If building that message throws, the raw open error
                // is used as the cause.
                val cause: Throwable? = try {
                    val grantedPerms = c_2.r(downloader.context)
                        .joinToString { "${it.uri} ${it.isReadPermission} ${it.isWritePermission} ${it.isPersistable}" }
                    IOException(
                        "Could not create out stream for $outFile, " +
                                "perm path: ${fileHelper.getDocumentFile(downloader.context, outFile)?.permittedPath}, " +
                                "granted perms: [$grantedPerms], " +
                                "ext paths: [${c_2.k(downloader.context).joinToString()}]",
                        openError
                    )
                } catch (_: Throwable) {
                    openError
                }
                // The open error's message is used when present; otherwise a localized permission
                // error string.
                val msg = openError?.message
                    ?: downloader.context.getString(R.string.error_permission_not_granted)

                throw Exception(msg, cause)
            }
        } catch (ex: Throwable) {
            // Cleanup matches the success path, and the original error is rethrown.
            HlsDownloader.disconnectAll(downloader)
            if (tmpFolder != null) {
                HlsDownloader.getFileHelper(downloader).canAccessFile(downloader.context, tmpFolder)
            }
            throw ex
        }

        HlsDownloader.disconnectAll(downloader)
        if (tmpFolder != null) {
            HlsDownloader.getFileHelper(downloader).canAccessFile(downloader.context, tmpFolder)
        }
        return outFile
    }
}
