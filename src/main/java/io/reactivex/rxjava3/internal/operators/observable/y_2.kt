package io.reactivex.rxjava3.internal.operators.observable

import android.content.Context
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import okhttp3.HttpUrl

/**
 * The app's scrape-result helpers under the name the data sources call them by (the helpers
 * themselves are in MediaUrls.kt of this package): z reads a result as one media link, j applies
 * the parser's URL converters, C builds a result for a media link.
 */
object y_2 {

    @JvmStatic
    fun z(text: String?): HttpUrl? = text?.isMediaPlaylist

    @JvmStatic
    fun j(url: String, parser: ContentParser): String = url.checkMediaUrl(parser)

    @JvmStatic
    fun C(context: Context, url: String, info: WebViewResult?, parser: ContentParser, readVariants: Boolean): WebViewResult =
        parseMediaPlaylist(context, url, info, parser, readVariants)
}
