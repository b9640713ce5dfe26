/*
 * Starts a WebView scrape of mediaUrl after checking the network. Results arrive later through a
 * FallbackResultHandler that calls the emitter, not through the return value, which is always
 * Unit.
 */
package com.code.data.datastore

import kotlin.Function1
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import errors.NoNetworkException
import kotlin.jvm.internal.Ref
import network.NetworkUtils

class WebViewScrapeTask2(
    private val mediaRepository: MediaRepository,
    private val scrapper: Ref.ObjectRef<WebViewScrapper?>,
    private val parser: ContentParser,
    private val mediaUrl: String,
    private val foundResources: Ref.BooleanRef
) : Function1<Any?, Any?> {
    override fun invoke(emitter: Any?): Any? {
        // Only the function's arity is checked at runtime. Wrong parameter types surface only when
        // the handler calls the emitter.
        val resultEmitter = emitter as (WebViewResult?, Throwable?, Boolean) -> Unit
        com.google.gson.a_2.h()
        if (!NetworkUtils.isNetworkConnected(mediaRepository.context)) {
            throw NoNetworkException("Network is not connected")
        }
        // The new scrapper is stored in the shared ref before scraping starts, so code holding the
        // same ref can reach it while it runs. foundResources is passed on for the handler to set.
        scrapper.element = WebViewScrapper(parser.getWatchResources())
        scrapper.element?.scrap(
            mediaRepository.context,
            mediaUrl,
            parser,
            FallbackResultHandler(parser, mediaRepository, mediaUrl, foundResources, resultEmitter)
        )
        return Unit
    }
}
