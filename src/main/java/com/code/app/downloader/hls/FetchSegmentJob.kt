/*
 * Downloads one HLS segment over HTTP into a file in the given folder, optionally limited to a
 * byte range, and returns the bytes written together with that file. Each attempt registers its
 * connection with the owner and checks for cancellation between steps. A failure waits two seconds
 * and retries until the retry limit or a CANCELLED status makes it rethrow.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.model.DownloadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import com.code.app.downloader.hls.HlsStreams
import java.io.File
import java.io.FileOutputStream
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

internal class FetchSegmentJob(
    private val rangeLength: Int,
    private val rangeOffset: Int,
    private val segmentIndex: Int,
    private val owner: HlsDownloader,
    private val folder: File,
    private val segmentUrl: URL
) {
    suspend operator fun invoke(scope: CoroutineScope): Pair<Long, File> {
        // The range end is inclusive: length 100 at offset 200 gives 200-299, and a length of zero
        // or less requests the whole resource.
        var rangeHeader = if (rangeLength > 0) "$rangeOffset-${rangeLength + rangeOffset - 1}" else ""
        val separator = if (rangeHeader.isNotEmpty()) "${rangeHeader}_" else ""
        // nanoTime keeps names apart when one segment is fetched twice, and the range part keeps
        // slices of one file apart.
        var tempFile = File(
            folder,
            "seg_${System.nanoTime()}_${segmentIndex}_${separator}${File(segmentUrl.file).name}"
        )
        // Paths that get too long fall back to a hashed file name
        if (tempFile.absolutePath.length >= 255) {
            val source = File(segmentUrl.file)
            val extension = source.extension
            val baseName = source.nameWithoutExtension
            val digest = MessageDigest.getInstance("MD5").digest(baseName.toByteArray())
            // Signum 1 keeps the value positive, and toString(16) drops leading zeros, so the hex
            // may be shorter than 32 characters.
            val digestHex = BigInteger(1, digest)
                .toString(16)
                .takeLast(32)
            // This name has no timestamp, so the same index, range and base name always map to the
            // same file.
            tempFile = File(folder, "seg_${segmentIndex}_${separator}$digestHex.$extension")
        }
        // Counts retries only, so there is the first try plus up to three more.
        var attempts = 0
        while (true) {
            owner.checkCancelled(scope)
            var connection: HttpURLConnection? = null
            try {
                connection = segmentUrl.openConnection() as HttpURLConnection
                owner.connections.add(connection)
                owner.checkCancelled(scope)
                connection.setRequestProperty("User-Agent", retrofit2.a_2.s(owner.context))
                if (rangeHeader.isNotEmpty()) {
                    connection.setRequestProperty("Range", "bytes=$rangeHeader")
                }
                connection.connect()
                owner.checkCancelled(scope)
                val result = HlsStreams.bufferedSource(HlsStreams.inputSource(connection.getInputStream())).use { source ->
                    owner.checkCancelled(scope)
                    HlsStreams.bufferedSink(HlsStreams.outputSink(FileOutputStream(tempFile))).use { sink ->
                        val bytes = sink.writeAll(source)
                        sink.flush()
                        Pair(bytes, tempFile)
                    }
                }
                owner.connections.remove(connection)
                return result
            } catch (error: Exception) {
                // Retry up to three times unless the download was cancelled
                try {
                    if (owner.status == DownloadStatus.CANCELLED || attempts >= 3) {
                        com.google.gson.a_2.l()
                        throw error
                    } else {
                        attempts++
                        delay(2000L)
                    }
                } finally {
                    // Runs before a retry and before a rethrow, so each failed connection is
                    // unregistered and closed.
                    if (connection != null) {
                        owner.connections.remove(connection)
                        connection.disconnect()
                    }
                }
            } catch (error: Throwable) {
                // Throwables that are not Exceptions skip the retry path, and their connection is
                // only unregistered.
                if (connection != null) owner.connections.remove(connection)
                throw error
            }
        }
    }
}
