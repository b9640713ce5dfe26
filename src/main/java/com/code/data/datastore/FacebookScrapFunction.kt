/*
 * Starts a WebView scrape of mediaUrl for one emitter and routes its events through
 * FacebookScrapCallback. The BooleanRef handed in is the one the callback updates, so whoever
 * created it can see whether anything was found.
 */
package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import errors.NoNetworkException
import kotlin.jvm.internal.Ref
import logging.AppLogger
import network.NetworkUtils

class FacebookScrapFunction(
    private val owner: DataStoreConfig,
    private val scrapper: WebViewScrapper,
    private val mediaUrl: String,
    private val parser: ContentParser,
    private val foundResources: Ref.BooleanRef
) : ((WebViewResult?, Throwable?, Boolean) -> Unit) -> Unit {
    override fun invoke(resultEmitter: (WebViewResult?, Throwable?, Boolean) -> Unit) {
        AppLogger.debug()
        // Fails fast with NoNetworkException before any scrape begins, so the emitter receives
        // nothing.
        if (!NetworkUtils.isNetworkConnected(owner.context)) {
            throw NoNetworkException("Network is not connected")
        } else {
            scrapper.scrap(
                owner.context,
                mediaUrl,
                parser,
                FacebookScrapCallback(foundResources, resultEmitter, owner)
            );
        }
    }
}
