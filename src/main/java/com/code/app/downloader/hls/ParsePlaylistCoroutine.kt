/*
 * Downloads an HLS playlist over HTTP and turns its variant lines into FileInfo entries on the
 * fetcher. A first pass stores every line in fetcher.segments and collects the EXT-X-MEDIA tags
 * that have a usable URI. A second pass walks the stored lines and treats each BANDWIDTH line as
 * the attributes of the URI lines after it. Along the way it updates the fetcher's connection,
 * responseCode, bytesDownloaded and fileInfo, which cancelConnection and retryDownload read.
 */
package com.code.app.downloader.hls

import android.webkit.URLUtil
import com.code.app.downloader.model.Dimensions
import com.code.app.downloader.model.FileInfo
import comparators.ComparatorGroup
import app.media.MediaUtils
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection

fun parsePlaylist(fetcher: PlaylistFetcher, task: HlsDownloadTask) {
    val conn = fetcher.sourceUrl.openConnection() as HttpURLConnection
    // The connection is stored before connect so that cancelConnection can disconnect it while the
    // request is in flight.
    fetcher.connection = conn
    conn.setRequestProperty("User-Agent", retrofit2.a_2.s(task.context))
    conn.connect()
    // The code is recorded before the body is read, so retryDownload can put it into a
    // DownloadError if reading fails.
    fetcher.responseCode = conn.responseCode

    BufferedReader(InputStreamReader(conn.inputStream)).use { reader ->
        val media = ArrayList<MediaType>()
        while (true) {
            val line = reader.readLine() ?: break
            // Every raw line is kept, tags and blank lines included, and this function never
            // clears segments before it appends.
            fetcher.segments.add(line)
            if (line.contains("#EXT-X-MEDIA")) {
                val absolute = resolveUrl(fetcher, MediaUtils.extractValueIfPresent(line, "URI"), fetcher.sourceUrl)
                val url = absolute?.toString()
                // A media tag whose URI is missing or doesn't resolve is dropped, so a later AUDIO
                // group lookup finds no entry for it.
                if (!url.isNullOrEmpty()) {
                    val existing = MediaUtils.extractValueIfPresent(line, "TYPE")
                    val group = MediaUtils.extractValueIfPresent(line, "GROUP-ID")
                    val name = MediaUtils.extractValueIfPresent(line, "NAME")
                    val def = MediaUtils.extractValueIfPresent(line, "DEFAULT")
                    val lang = MediaUtils.extractValueIfPresent(line, "LANGUAGE")
                    media.add(MediaType(existing, group, name, url, def, lang))
                }
            }
        }

        var children: ArrayList<FileInfo>? = null
        var resolution = ""
        var bandwidth = 0L
        var audio: MediaType? = null
        for (data in fetcher.segments) {
            val hasBw = data.contains("BANDWIDTH")
            // Once a BANDWIDTH line is seen, resumeRequested stays true for the rest of the loop,
            // and it later marks the result as a master file.
            if (hasBw) fetcher.resumeRequested = true
            // Lines before the first BANDWIDTH entry are ignored
            if (!fetcher.resumeRequested) continue
            if (hasBw) {
                try {
                    bandwidth = MediaUtils.extractValue(data, "BANDWIDTH").toLong()
                    // With no preference the largest bandwidth wins. With preference 800000 and
                    // variants 800000 then 1500000, the match sets 800000, but maxOf then raises
                    // it to 1500000.
                    fetcher.bytesDownloaded = if (task.preferredBandwidth > 0 && bandwidth == task.preferredBandwidth) bandwidth else maxOf(bandwidth, fetcher.bytesDownloaded)
                    // Resolution isn't reset when a variant lacks RESOLUTION, so it keeps the
                    // previous variant's value.
                    if (data.contains("RESOLUTION")) resolution = MediaUtils.extractValue(data, "RESOLUTION")
                    if (data.contains("AUDIO")) {
                        val group = MediaUtils.extractValueIfPresent(data, "AUDIO")
                        audio = media.firstOrNull { it.type == "AUDIO" && it.groupId == group }
                    } else {
                        // Clearing audio stops an earlier variant's audio group from carrying over
                        // to this variant's URIs.
                        audio = null
                    }
                } catch (e: NumberFormatException) {
                    // After a non-numeric BANDWIDTH, the previous bandwidth, resolution and audio
                    // stay in use for the URI lines that follow.
                    com.google.gson.a_2.h(arrayOf(e.message))
                }
            } else if (data.isNotEmpty() && !data.startsWith("#")) {
                val url = resolveUrl(fetcher, data, fetcher.sourceUrl) ?: continue
                val s = url.toString()
                if (s.isEmpty()) continue
                // If no URI line is found, children stays null, so fileInfo.children ends up null
                // rather than empty.
                if (children == null) children = ArrayList()
                children.add(
                    FileInfo(
                        url = s,
                        mimeType = URLUtil.guessFileName(s, null, null).orEmpty(),
                        dimensions = Dimensions.Companion.parse(resolution),
                        videoCodec = resolution,
                        isHls = true,
                        bandwidth = bandwidth,
                        audioUri = audio?.uri
                    )
                )
            }
        }
        fetcher.fileInfo.masterFile = fetcher.resumeRequested
        // Entries are sorted first, so distinctBy keeps only the first entry for each resolution
        // in ComparatorGroup(7) order.
        fetcher.fileInfo.children = children?.sortedWith(ComparatorGroup(7))?.distinctBy { it.resolution }
    }
}
