package com.code.data.scrapper.adblock

import android.net.Uri
import android.webkit.WebResourceResponse
import java.io.ByteArrayInputStream
import java.util.Locale

/** Tells ad and tracker requests apart by host, and answers them with an empty resource. */
object AdBlocker {

    private val AD_HOSTS = setOf(
        "doubleclick.net",
        "googlesyndication.com",
        "googleadservices.com",
        "adservice.google.com",
        "googletagservices.com",
        "google-analytics.com",
        "googletagmanager.com",
        "amazon-adsystem.com",
        "adnxs.com",
        "taboola.com",
        "outbrain.com",
        "criteo.com",
        "scorecardresearch.com",
        "moatads.com",
        "pubmatic.com",
        "rubiconproject.com",
        "openx.net",
        "adsrvr.org",
        "quantserve.com"
    )

    /** True when [url]'s host, or a domain it belongs to, is a known ad or tracker host. */
    @JvmStatic
    fun isAd(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val host = Uri.parse(url).host?.lowercase(Locale.US) ?: return false
        return AD_HOSTS.any { host == it || host.endsWith(".$it") }
    }

    /** An empty answer for a blocked request, so the page goes on without it. */
    @JvmStatic
    fun createEmptyResource(): WebResourceResponse =
        WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
}
