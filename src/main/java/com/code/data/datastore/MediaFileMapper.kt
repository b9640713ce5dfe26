/*
 * Builds a MediaFile from a scraped WebViewResult: it rewrites the URL with the parser's regex
 * rules, drops byte-range query parameters, then copies the title, flags, description, resolution
 * and size.
 */
package com.code.data.datastore

import android.net.Uri
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.utils.DataUtils
import com.code.app.downloader.model.Dimensions
import com.code.domain.app.model.MediaFile
import io.reactivex.rxjava3.functions.Function

/**
 * Transforms a WebViewResult to a MediaFile object
 */
fun webViewResultMapper(dataUtils: DataUtils,
                        parser: ContentParser) = Function<Any, MediaFile> {
    val result = it as WebViewResult
    var resultUrl = result.url
    // Each rule runs on the output of the previous one, in map iteration order, so a later rule
    // can match text that an earlier rule inserted.
    parser.urlConverter.forEach { (key, value) ->
        resultUrl = resultUrl.replace(Regex(key), value)
    }

    // clean Uri from some parameters
    val uri = Uri.parse(resultUrl)
    val params = arrayOf("bytestart", "byteend")
    // Rebuilds the query without bytestart and byteend and keeps the other parameters in their
    // order.
    val cleanQuery = uri
            .buildUpon()
            .clearQuery()
            .apply { uri.queryParameterNames.filter { !params.contains(it) }.forEach { appendQueryParameter(it, uri.getQueryParameter(it)) } }
    val url = cleanQuery.build().toString()

    MediaFile.forUrl(url, thumbUrl = result.thumb).apply {
        this.title = result.title?.replace(".", " ").orEmpty()
        isVideo = result.isVideo
        isAudio = result.isAudio
        this.description = result.description
        resolution = result.resolution
        // A zero width or height leaves dimensions unset instead of storing a partial size.
        if (result.width != 0 && result.height != 0)
            dimensions = Dimensions(result.width, result.height)
    }
}
