package io.reactivex.rxjava3.internal.operators.observable

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import okhttp3.HttpUrl

/**
 * One class under this shrunk name (it was also a Java stand-in in stubs/, which would have
 * replaced this one's class file):
 * - a state-list animator entry, as app/support/MultiActionHelper.addState builds it;
 * - the app's scrape-result helpers the data sources call (the helpers themselves are in
 *   MediaUrls.kt of this package): z reads a result as one media link, j applies the parser's URL
 *   converters, C builds a result for a media link;
 * - c.b(webView, method, args...): the OM SDK's JS bridge call (app/ads/FocusTracker.java);
 * - K / H: the web sign-in checks BridgeWebViewClient calls (SignInSession.isSignedIn /
 *   applyCookies of this package).
 */
class y_2(@JvmField var stateSpec: IntArray?, @JvmField var animator: ValueAnimator?) {

    constructor() : this(null, null)

    /** Calls omidBridge.<method>("arg", ...) in the ad's WebView, on its thread, when the bridge is loaded. */
    fun b(webView: WebView?, method: String, vararg args: Any?) {
        if (webView == null) {
            return
        }
        val js = StringBuilder("javascript: if(window.omidBridge!==undefined){omidBridge.").append(method).append('(')
        for (i in args.indices) {
            if (i > 0) {
                js.append(',')
            }
            js.append('"').append(args[i].toString().replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029")).append('"')
        }
        js.append(")}")
        webView.post { webView.loadUrl(js.toString()) }
    }

    companion object {
        /** The OM bridge caller (FocusTracker: y_2.c.b(...)). */
        @JvmField
        val c = y_2()

        @JvmStatic
        fun K(urls: List<String?>, pattern: String?): Boolean = SignInSession.isSignedIn(urls, pattern)

        @JvmStatic
        fun H(preferences: SharedPreferences, domains: List<String?>, pattern: String?) =
            SignInSession.applyCookies(preferences, domains, pattern)

        @JvmStatic
        fun z(text: String?): HttpUrl? = text?.isMediaPlaylist

        @JvmStatic
        fun j(url: String, parser: ContentParser): String = url.checkMediaUrl(parser)

        @JvmStatic
        fun C(context: Context, url: String, info: WebViewResult?, parser: ContentParser, readVariants: Boolean): WebViewResult =
            parseMediaPlaylist(context, url, info, parser, readVariants)
    }
}
