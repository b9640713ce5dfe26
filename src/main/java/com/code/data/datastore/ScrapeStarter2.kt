/*
 * Begins a scrape of mediaUrl when called with a result emitter. It gives the WebViewScrapper a
 * ScrapeResultHandler2 that shares this instance's videoInfo and foundResources, so every callback
 * of the scrape updates the same state.
 */
package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import kotlin.jvm.internal.Ref
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Starts scraping [mediaUrl] once a result emitter is supplied
 */
internal class ScrapeStarter2(
    private val scrapper: WebViewScrapper,
    private val dataStore: WebViewDataSourceDependencies,
    private val mediaUrl: String,
    private val parser: ContentParser,
    private val videoInfo: Ref.ObjectRef<WebViewResult>,
    private val foundResources: AtomicBoolean) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The cast is unchecked for the parameter types, so an emitter with other parameter types
        // fails only when it is called.
        val resultEmitter = (p1 as (WebViewResult?, Throwable?, Boolean) -> Unit)
        scrapper.scrap(
            dataStore.context,
            mediaUrl,
            parser,
            ScrapeResultHandler2(parser, dataStore, mediaUrl, videoInfo, foundResources, resultEmitter)
        )
    }

}
