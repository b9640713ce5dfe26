/*
 * Builds the start function of a web-view scrape. Given a result emitter, it checks the network,
 * starts a WebViewScrapper on the media URL and, for each page update, reports the media results
 * it finds. Its state lives in Refs shared with the caller: the scrapper, kept for cancelling; the
 * first titled result; and flags for whether media or a not-found page was seen. Each emitter call
 * passes a result, an error or neither, plus whether scraping is done. Once done is true, the
 * final call carries an error only if nothing was found.
 */
package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.google.gson.reflect.TypeToken
import logging.AppLogger
import io.reactivex.rxjava3.internal.operators.observable.checkMediaUrl
import io.reactivex.rxjava3.internal.operators.observable.isMediaPlaylist
import io.reactivex.rxjava3.internal.operators.observable.parseMediaPlaylist
import k7.isNetConnected
import kotlin.jvm.internal.Ref
import errors.NoNetworkException
import errors.ServiceException

fun createScrapper(dataStore: TwitchDataStore,
                   scrapper: Ref.ObjectRef<WebViewScrapper?>,
                   mediaUrl: String,
                   parser: ContentParser,
                   videoInfo: Ref.ObjectRef<WebViewResult?>,
                   foundResources: Ref.BooleanRef,
                   notFoundUrl: Ref.ObjectRef<String?>,
                   notFoundContent: Ref.BooleanRef): ((WebViewResult?, Throwable?, Boolean) -> Unit) -> Unit = { resultEmitter ->
    AppLogger.debug()
    when {
        // This is thrown before the scrapper starts, so it reaches whoever invoked the start
        // function, not the emitter.
        !dataStore.context.isNetConnected -> throw NoNetworkException("Network is not connected")
    }
    scrapper.element = WebViewScrapper()
    scrapper.element?.scrap(dataStore.context, mediaUrl, parser) { res, finalUrl, _, done ->
        var scrapError: Throwable? = null
        try {
            when {
                // the page content itself is a media playlist
                res.isMediaPlaylist != null -> {
                    // A playlist in the page text is parsed with videoInfo as context; an empty
                    // URL means nothing usable, and nothing is emitted.
                    val webViewResult = parseMediaPlaylist(dataStore.context, res, videoInfo.element, parser, false)
                    when {
                        webViewResult.url.isNotEmpty() -> {
                            webViewResult.url = webViewResult.url.checkMediaUrl(parser)
                            foundResources.element = true
                            // videoInfo is replaced only while it has no title, so the first
                            // titled result stays.
                            if (videoInfo.element?.title.isNullOrEmpty()) {
                                videoInfo.element = webViewResult
                            }
                            resultEmitter(webViewResult, null, false)
                        }
                    }
                }
                // otherwise the content is a list of results
                else -> {
                    // Otherwise res is JSON for a list of WebViewResult; a null deserialization
                    // skips this update.
                    val type = object : TypeToken<List<WebViewResult>>() {}.type
                    @Suppress("UNCHECKED_CAST")
                    (dataStore.dataUtils.deserialize(res, type) as List<WebViewResult>?)?.let { webViewResultList ->
                        for (webViewResult in webViewResultList) {
                            // Each item has its own try, so one bad result is logged and the loop
                            // moves on to the next.
                            try {
                                when {
                                    // Items whose URL gives a null isMediaPlaylist are skipped
                                    // before any other check.
                                    webViewResult.url.isMediaPlaylist == null -> continue
                                    videoInfo.element == null && !webViewResult.title.isNullOrEmpty() -> {
                                        videoInfo.element = webViewResult
                                    }
                                }

                                when {
                                    // A blob: URL is never emitted itself. Its title goes onto
                                    // videoInfo, which is emitted only if videoInfo's own URL is
                                    // also a blob: URL.
                                    webViewResult.url.startsWith("blob:") -> {
                                        when {
                                            !webViewResult.title.isNullOrEmpty()
                                                    && videoInfo.element != null -> {
                                                videoInfo.element?.title = webViewResult.title
                                                when {
                                                    videoInfo.element?.url.orEmpty().startsWith("blob:") -> {
                                                        foundResources.element = true
                                                        resultEmitter(videoInfo.element, null, false)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    else -> {
                                        // handle live stream
                                        val result = when {
                                            // Live streams go through parseMediaPlaylist without
                                            // videoInfo context; other results are used as they
                                            // are, after checkMediaUrl.
                                            webViewResult.isLiveStream -> parseMediaPlaylist(dataStore.context, webViewResult.url, null, parser, true)
                                            else -> webViewResult
                                        }

                                        when {
                                            result.url.isNotEmpty() -> {
                                                result.url = result.url.checkMediaUrl(parser)
                                                foundResources.element = true
                                                if (videoInfo.element?.title.isNullOrEmpty()) {
                                                    videoInfo.element = result
                                                }
                                                resultEmitter(result, null, false)
                                            }
                                        }
                                    }
                                }
                            } catch (e: Throwable) {
                                AppLogger.error(e)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            scrapError = e
            AppLogger.error()
        }

        // search for media not found
        val isUrlNotFound = parser.urlErrors?.any { urlError -> finalUrl.contains(urlError) } == true
        when {
            isUrlNotFound -> notFoundUrl.element = finalUrl
        }
        // The flag is sticky across updates: once any update hits a not-found marker or URL, it
        // stays true.
        notFoundContent.element = notFoundContent.element || isUrlNotFound
                || res.contains("page-not-found__browse-channels-button")
                || res.contains("This clip is no longer available")

        // report the end of scrapping, with an error if nothing was found
        if (done) {
            when {
                !foundResources.element -> {
                    try {
                        resultEmitter(null, when {
                            // A not-found page ends the scrape with a ServiceException that names
                            // the last not-found URL, or the current final URL when only the page
                            // text matched.
                            notFoundContent.element -> ServiceException("Page not found\n${notFoundUrl.element ?: finalUrl}")
                            else -> Exception("TwitchService could not find media file", scrapError)
                        }, true)
                    } catch (e: Throwable) {
                        // If the emitter throws while handling the error, it is called again with
                        // that exception.
                        resultEmitter(null, e, true)
                    }
                }
                else -> resultEmitter(null, null, true)
            }
        }
    }
}
