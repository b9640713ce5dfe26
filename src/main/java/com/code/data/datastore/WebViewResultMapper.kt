/*
 * Maps each WebViewResult from a scrape to a MediaFile for an RxJava map step. It first rewrites
 * the URL with the parser's regex rules, then copies the title, media flags, description,
 * resolution and any known dimensions.
 */
package com.code.data.datastore

import android.net.Uri
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.app.downloader.model.Dimensions
import com.code.domain.app.model.MediaFile
import io.reactivex.rxjava3.functions.Function

class WebViewResultMapper(
    private val dataSource: DataStoreConfigB,
    private val parser: ContentParser
) : Function<Any, MediaFile> {

    override fun apply(t: Any): MediaFile {
        // Any input that is not a WebViewResult fails this cast with a ClassCastException.
        val webViewResult: WebViewResult = t as WebViewResult
        var tUrl = webViewResult.url
        // Each key is a regex applied in map iteration order, so later rules see earlier rewrites;
        // a rule "/small/" to "/large/" turns ".../small/a.jpg" into ".../large/a.jpg".
        for (entry in parser.urlConverter) {
            val toUrl = entry.value
            val fromUrl = entry.key
            tUrl = tUrl.replace(fromUrl.toRegex(), toUrl)
        }
        val parse = Uri.parse(tUrl)
        val mediaFile = MediaFile.forUrl(parse.toString(), webViewResult.thumb)
        mediaFile.title = webViewResult.title ?: ""
        mediaFile.isVideo = webViewResult.isVideo
        mediaFile.isAudio = webViewResult.isAudio
        mediaFile.description = webViewResult.description
        mediaFile.resolution = webViewResult.resolution
        // Dimensions are set only when both sides are known, so a zero width or height leaves them
        // unset.
        if (webViewResult.width != 0 && webViewResult.height != 0) {
            mediaFile.dimensions = Dimensions(webViewResult.width, webViewResult.height)
        }
        return mediaFile
    }
}
