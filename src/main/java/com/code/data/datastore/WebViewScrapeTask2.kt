package com.code.data.datastore

import kotlin.Function1
import callback.ResultEmitter
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import exceptions.NoNetworkException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.r_2
import network.NetworkUtils

class WebViewScrapeTask2(
    private val mediaRepository: MediaRepository,
    private val scrapper: Ref.ObjectRef<Any?>,
    private val parser: ContentParser,
    private val mediaUrl: String,
    private val foundResources: r_2
) : Function1<Any?, Any?> {
    override fun invoke(emitter: Any?): Any? {
        // Throws ClassCastException if the emitter is not a ResultEmitter.
        val resultEmitter = emitter as ResultEmitter
        com.google.gson.a_2.h()
        // The check runs before any scrapper is created, so nothing starts while offline.
        if (!NetworkUtils.isNetworkConnected(mediaRepository.context)) {
            throw NoNetworkException("Network is not connected")
        }
        // The scrapper is kept in the shared reference, so whoever holds that reference can reach
        // it after invoke returns.
        scrapper.element = WebViewScrapper(parser.getWatchResources())
        (scrapper.element as WebViewScrapper?)?.scrap(
            mediaRepository.context,
            mediaUrl,
            parser,
            FallbackResultHandler(parser, mediaRepository, mediaUrl, foundResources, resultEmitter)
        )
        return Unit
    }
}
