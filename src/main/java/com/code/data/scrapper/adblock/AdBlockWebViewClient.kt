package com.code.data.scrapper.adblock

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

/** A WebViewClient that answers ad and tracker requests with an empty resource unless ads are allowed. */
abstract class AdBlockWebViewClient : WebViewClient() {

    /** True when the page's ads may load. */
    abstract fun isAllowAds(): Boolean

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return if (!isAllowAds() && AdBlocker.isAd(request.url.toString())) AdBlocker.createEmptyResource()
        else super.shouldInterceptRequest(view, request)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        @Suppress("DEPRECATION")
        return if (!isAllowAds() && AdBlocker.isAd(url)) AdBlocker.createEmptyResource()
        else super.shouldInterceptRequest(view, url)
    }
}
