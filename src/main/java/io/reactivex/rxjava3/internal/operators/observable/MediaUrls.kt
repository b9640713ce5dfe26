package io.reactivex.rxjava3.internal.operators.observable

import android.content.Context
import android.webkit.URLUtil
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.HttpURLConnection
import java.net.URL

/**
 * The text as a web address when it is one (http or https), else null: a scrape result is
 * either one media link or a JSON list of results.
 */
val String.isMediaPlaylist: HttpUrl?
    get() {
        val text = trim()
        if (!text.startsWith("http://", true) && !text.startsWith("https://", true)) return null
        return text.toHttpUrlOrNull()
    }

/**
 * The media link after the parser's URL converters: each urlConverter rule (regex to
 * replacement) in turn, then the rules of every urlConverterExtra entry whose key matches.
 */
fun String.checkMediaUrl(parser: ContentParser): String {
    var url = this
    for ((pattern, replacement) in parser.urlConverter) {
        url = url.replace(Regex(pattern), replacement)
    }
    for ((keyPattern, rules) in parser.urlConverterExtra) {
        if (Regex(keyPattern).containsMatchIn(url)) {
            for ((pattern, replacement) in rules) {
                url = url.replace(Regex(pattern), replacement)
            }
        }
    }
    return url
}

/**
 * A result for one media link. Title, id and thumbnail come from [info] when given, the title
 * otherwise from the file name. With [readVariants], an HLS playlist (live stream or master
 * playlist) is downloaded and its variant streams become the result's children.
 */
fun parseMediaPlaylist(
    context: Context,
    url: String,
    info: WebViewResult?,
    parser: ContentParser,
    readVariants: Boolean
): WebViewResult {
    val result = WebViewResult()
    result.url = url.trim()
    result.thumb = info?.thumb
    result.id = info?.id ?: ""
    result.title = info?.title?.takeIf { it.isNotEmpty() }
        ?: URLUtil.guessFileName(result.url, null, null).substringBeforeLast(".")
    result.description = info?.description
    val isPlaylist = result.url.substringBefore("?").endsWith(".m3u8", true)
    result.isVideo = info?.isVideo ?: true
    result.isLiveStream = info?.isLiveStream ?: false
    result.isMasterPlaylist = isPlaylist
    if (readVariants && isPlaylist) {
        val variants = readVariantStreams(context, result.url)
        if (variants.isNotEmpty()) {
            for (variant in variants) {
                variant.url = variant.url.checkMediaUrl(parser)
                variant.title = result.title
                variant.thumb = result.thumb
                variant.isLiveStream = result.isLiveStream
            }
            result.children = variants
            result.isResolutionVariants = true
        }
    }
    return result
}

/** The variant streams (#EXT-X-STREAM-INF) of the HLS master playlist at [playlistUrl]; empty on failure. */
private fun readVariantStreams(context: Context, playlistUrl: String): List<WebViewResult> {
    val text = try {
        val conn = URL(playlistUrl).openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = true
        conn.setRequestProperty("User-Agent", context.getString(com.code.data.scrapper.R.string.user_agent_string_pc))
        try {
            conn.inputStream.bufferedReader().use { it.readText() }
        } finally {
            conn.disconnect()
        }
    } catch (e: Exception) {
        logging.AppLogger.logger.handle(e)
        return emptyList()
    }
    val variants = ArrayList<WebViewResult>()
    val lines = text.lines().map { it.trim() }
    for ((index, line) in lines.withIndex()) {
        if (!line.startsWith("#EXT-X-STREAM-INF:")) continue
        val uri = lines.drop(index + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
        val variant = WebViewResult()
        variant.url = URL(URL(playlistUrl), uri).toString()
        variant.isVideo = true
        Regex("BANDWIDTH=(\\d+)").find(line)?.groupValues?.get(1)?.toLongOrNull()?.let { variant.bandwidth = it }
        Regex("RESOLUTION=(\\d+)x(\\d+)").find(line)?.let {
            variant.width = it.groupValues[1].toInt()
            variant.height = it.groupValues[2].toInt()
            variant.resolution = "${it.groupValues[2]}p"
        }
        variants.add(variant)
    }
    return variants
}
