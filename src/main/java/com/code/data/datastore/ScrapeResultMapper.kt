/*
 * Chains the second scraping stage as RxJava Functions. parseResult looks for a pin id in the
 * fetched page. If there is none, it reloads the original link; otherwise it opens the pin page,
 * by plain loading when the parser has no web-view script or through a WebViewScrapper when it
 * does. The scrapper's output goes to parseWebViewResult, which rejects restricted or missing
 * pages and hands the content on to further mappers. Retries are governed by ScrapeResultMapper2,
 * and remaining errors go to handleScrapError, which falls back to page loading except for final
 * errors.
 */
package com.code.data.datastore

import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.domain.app.model.ContentSelector
import com.videoreddit.redditdownloader.downloadredditvideo.R
import logging.AppLogger
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import errors.MediaNotFoundException
import io.reactivex.rxjava3.functions.Function
import errors.NonRetryableException
import errors.ServiceException

//secondary scrap using pID or scrap with webview
fun parseResult(mediaUrl: String,
                repository: MediaRepository,
                selector: ContentSelector,
                parser: ContentParser) = Function<Any, Any> {
    // The input must be the page text as a String; any other type fails the cast.
    val pID = repository.extractPinId(it as String, selector)
    when {
        pID.isNullOrEmpty() -> repository.loadVideoPageAsync(mediaUrl, selector, parser, false)
        else -> {
            // The pin id fills the %s slot of the selector's pattern, or of the default pin URL
            // when no pattern is given.
            val video = String.format(selector.pat?.patDirUrl
                    ?: "https://www.pinterest.com/pin/%s/", pID)
            when {
                parser.webViewScriptJson.isNullOrEmpty() -> {
                    // dlHl chooses between loadVideoPage and loadVideoPageAsync; every path that
                    // uses the pin page passes true as the last argument.
                    if (selector.dlHl) repository.loadVideoPage(video, selector, parser, true)
                    else repository.loadVideoPageAsync(video, selector, parser, true)
                }
                else -> {
                    // The Ref is filled before scrap runs, so cancelTask, attached through
                    // doOnDispose, can reach the scrapper while scraping is still in progress.
                    val scrapper = Ref.ObjectRef<WebViewScrapper?>()
                    val scrapResult = try {
                        WebViewScrapper(parser.watchResources).let { webViewScrapper ->
                            scrapper.element = webViewScrapper
                            webViewScrapper.scrap(repository.context, repository.okHttpClient, video, parser, true).toObservable()
                        }
                    } catch (e: Throwable) {
                        // A constructor or scrap failure becomes an error stream, so it still
                        // passes through retryWhen and handleScrapError.
                        Observable.error<Pair<String, String>>(e)
                    }
                    scrapResult
                            .doOnDispose(cancelTask(scrapper))
                            .flatMap { parseWebViewResult(parser, repository, video, selector).apply(it) as ObservableSource<*> }
                            .retryWhen { ScrapeResultMapper2(repository, 0).apply(it) as ObservableSource<*> }
                            .onErrorResumeNext { handleScrapError(selector, repository, video, parser).apply(it) as ObservableSource<Any> }
                }
            }
        }
    }
}

/**
 * Checks the scrapped page for restricted or missing media and continues parsing its content
 */
fun parseWebViewResult(parser: ContentParser,
                       repository: MediaRepository,
                       mediaUrl: String,
                       selector: ContentSelector) = Function<Any, Any> {
    // Expects a Pair of the page content and the final URL the scrapper reached.
    val (content, finalUrl) = it as Pair<*, *>
    content as String
    finalUrl as String
    if (content.contains("manifest_restricted")) {
        // This error is not retryable, so handleScrapError passes it on instead of falling back.
        throw NonRetryableException(content)
    }
    if (parser.urlErrors?.any { urlError -> finalUrl.contains(urlError) } == true) {
        throw MediaNotFoundException(repository.context.getString(R.string.error_media_not_found_message_details)
                + "\n" + mediaUrl + "\n==> \uD83D\uDEAB " + finalUrl)
    }
    Observable.just(content)
            .subscribeOn(repository.scheduler)
            .flatMap { ScrapeResultMapper2(repository, 3).apply(it) as ObservableSource<*> }
            .flatMap { MediaFetchMapper(repository, finalUrl, selector, mediaUrl, 0).apply(it) as ObservableSource<*> }
}

/**
 * Falls back to loading the page unless the error is final
 */
fun handleScrapError(selector: ContentSelector,
                     repository: MediaRepository,
                     mediaUrl: String,
                     parser: ContentParser) = Function<Any, Any> {
    val error = it as Throwable
    AppLogger.debug()
    if (error !is NonRetryableException && error !is MediaNotFoundException) {
        if (selector.dlHl) repository.loadVideoPage(mediaUrl, selector, parser, true)
        else repository.loadVideoPageAsync(mediaUrl, selector, parser, true)
    } else {
        // A MediaNotFoundException is rewrapped as a ServiceException with the same message, or
        // with an empty message when it is null.
        Observable.error<Any>(if (error is MediaNotFoundException) ServiceException(error.message ?: "") else error)
    }
}

/**
 * [parseResult] as a class, for the Pinterest source's flatMap: the resolved link goes in, the
 * stream of its media files comes out.
 */
class ScrapeResultMapper(
    private val repository: MediaRepository,
    private val selector: ContentSelector,
    private val mediaUrl: String,
    private val parser: ContentParser
) : Function<Any, Any> {
    override fun apply(t: Any): Any = parseResult(mediaUrl, repository, selector, parser).apply(t)
}
