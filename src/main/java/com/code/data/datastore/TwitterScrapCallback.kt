/*
 * Turns scrape callbacks into WebViewResult emissions, with extra handling for direct media URLs.
 * A payload that is itself a URL goes through fromUrl, which can expand an HLS master playlist
 * into one result per variant; anything else is read as a JSON list, and each item with a valid
 * URL is emitted. The shared BooleanRef remembers across calls whether anything was found, and the
 * call with finished true ends the stream with an error if not, or with a plain completion.
 */
package com.code.data.datastore

import android.util.Patterns
import android.webkit.URLUtil
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.adblock.PageEvent
import kotlin.jvm.internal.Ref
import logging.AppLogger
import okio.buffer
import okio.sink
import okio.source
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.MalformedURLException
import java.net.URL

class TwitterScrapCallback(
    private val foundResources: Ref.BooleanRef,
    private val owner: DataStoreConfigB,
    private val resultEmitter: (WebViewResult?, Throwable?, Boolean) -> Unit
) :
    (String, String, String?, Boolean) -> Unit {
    override fun invoke(res: String, p2: String, type: String?, finished: Boolean) {
        val matcher = Patterns.WEB_URL.matcher(
            res
        )
        if (matcher.matches()) {
            // The flag is set before fromUrl runs, so a URL payload counts as found even if
            // fromUrl returns an empty list.
            foundResources.element = true
            val list: MutableList<WebViewResult> = fromUrl(res, type)
            if (list.isNotEmpty()) {
                list.forEach { webViewResult: WebViewResult ->
                    resultEmitter.invoke(webViewResult, null, false)
                }
            }
        } else {
            val listResult = owner.dataUtils.deserialize<List<WebViewResult>>(
                res, WebViewResultListTypeC().type
            )
            listResult?.forEach { item: WebViewResult ->
                try {
                    // Items with an empty or invalid URL are dropped silently, and an item that
                    // throws is logged while the loop continues.
                    if (item.url.isNotEmpty() && Patterns.WEB_URL.matcher(item.url)
                            .matches()
                    ) {
                        foundResources.element = true
                        resultEmitter.invoke(item, null, false)
                    }
                } catch (e: Throwable) {
                    AppLogger.error(e)
                }
            }
        }
        if (finished) {
            if (!foundResources.element) {
                try {
                    resultEmitter.invoke(
                        null,
                        IllegalStateException("Twitter could not find media file"),
                        true
                    )
                } catch (e: Throwable) {
                    resultEmitter.invoke(null, e, true)
                }
            } else {
                resultEmitter.invoke(null, null, true)
            }
        }
    }

    /**
     * Only LOAD_RESOURCE events are inspected by file extension: .mp4 gives one video result, and
     * .m3u8 is fetched and yields its variants if it is a master playlist. Every other case,
     * including a playlist that is not a master, falls back to one result titled with the file
     * name guessed from the URL.
     */
    private fun fromUrl(videoLink: String?, type: String?): MutableList<WebViewResult> {
        if (type != null) {
            val st = PageEvent.fromString(type)
            if (st == PageEvent.LOAD_RESOURCE) {
                // The name comes from the URL path alone, because content disposition and MIME
                // type are passed as null.
                val title = URLUtil.guessFileName(videoLink, null, null)
                if (title != null) {
                    val file = File(title)
                    val ext = file.extension
                    val forName = ext
                    if (forName == "mp4") {
                        val webViewResult = WebViewResult()
                        webViewResult.url = videoLink
                        webViewResult.isVideo = true
                        webViewResult.title = title
                        return mutableListOf(webViewResult)
                    } else if (forName == "m3u8") {
                        val holder = parseM3u8(videoLink)
                        if (holder.first) {
                            return holder.second as MutableList<WebViewResult>
                        }
                    }
                }
            }
        }
        val webViewResult = WebViewResult()
        webViewResult.url = videoLink
        webViewResult.title = URLUtil.guessFileName(webViewResult.url, null, null)
        return mutableListOf(webViewResult)
    }

    /**
     * Reads the whole playlist synchronously on the calling thread into a UTF-8 string. The
     * Boolean tells fromUrl whether it was a master playlist.
     */
    private fun parseM3u8(m3U8Url: String?): Pair<Boolean, MutableList<WebViewResult>> {
        val url = URL(m3U8Url)
        val lines = url.openStream().source().buffer().use { source ->
            val outputStream = ByteArrayOutputStream()
            outputStream.sink().buffer().use { sink ->
                sink.writeAll(source)
            }
            String(outputStream.toByteArray(), Charsets.UTF_8)
        }
        // A master playlist lists each variant as a BANDWIDTH line followed by its URL
        if (lines.contains("BANDWIDTH")) {
            val m3u8UrlWithoutPlaylist = url.toString()
            val strLines = lines.lines()
            val resultList = mutableListOf<WebViewResult>()
            for (x in 0 until strLines.size) {
                if (strLines[x].contains("BANDWIDTH")) {
                    try {

                        // For "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=x",
                        // the start lands just after the 11-character "RESOLUTION=" and the end at
                        // the next comma, which gives "640x360"; with no later comma, the end is
                        // the line length.
                        val indexOfRes = strLines[x].indexOf("RESOLUTION=")
                        // skip past "RESOLUTION="
                        val indexOfResolution = indexOfRes + 10 + 1

                        var indexOfResolutionEnd = strLines[x].indexOf(",", indexOfResolution)
                        if (indexOfResolutionEnd < 0 || indexOfResolutionEnd < indexOfResolution) {
                            indexOfResolutionEnd = strLines[x].length
                        }
                        // A line without RESOLUTION gets an empty resolution instead of a
                        // substring taken from a negative offset.
                        val resolution = if (indexOfRes < 0) "" else strLines[x].substring(indexOfResolution, indexOfResolutionEnd)
                        var videoUrl = strLines[x + 1]
                        if (!videoUrl.startsWith("http")) {
                            val sb = StringBuilder(m3u8UrlWithoutPlaylist);
                            sb.delete(sb.lastIndexOf('/') + 1, sb.length)
                            sb.append(videoUrl)
                            videoUrl = sb.toString();
                        }
                        var resUrl: URL? = null
                        try {
                            resUrl = URL(videoUrl)
                        } catch (e: MalformedURLException) {
                            e.printStackTrace()
                        }

                        val webViewResult = WebViewResult()
                        webViewResult.isVideo = true
                        webViewResult.resolution = resolution
                        webViewResult.url = resUrl.toString()
                        webViewResult.title = URLUtil.guessFileName(webViewResult.url, null, null)
                        resultList.add(webViewResult)
                    } catch (e: NumberFormatException) {
                        AppLogger.debug(e.message)
                    }
                }
            }
            // A master playlist returns true even when no variant was added, and fromUrl then
            // returns that empty list instead of the fallback result.
            return Pair(true, resultList)
        }
        return Pair(false, mutableListOf())
    }
}
