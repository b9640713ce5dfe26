/*
 * Implements one Function whose behaviour depends on the constructor used. In case 0 it turns a
 * (result, finalUrl) pair from a scrape into a single WebViewResult, throwing for error URLs or a
 * manifest_restricted result. In case 1 it takes a list of TwitchVideo and returns an Observable
 * that starts a scrape, maps each WebViewResult with WebViewResultMapper, retries via
 * TokenExpiryMapper and maps the results with MediaFetchMapper.
 */
package com.code.data.datastore

import com.code.data.model.twitch.TwitchVideo
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.videoreddit.redditdownloader.downloadredditvideo.R
import errors.ServerException
import io.reactivex.rxjava3.functions.Function
import app.pinterest.mapper.WebViewResultMapper
import com.code.data.scrapper.webview.WebViewScrapper
import app.ads.RxCallback
import com.code.domain.app.model.MediaFile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.y_2
import io.reactivex.rxjava3.core.ObservableSource
import kotlin.jvm.internal.Ref
import errors.NonRetryableException
import errors.ServiceException

/**
 * owner is cast to the type that matches _case, so it relies on the constructor having set both
 * together.
 */
class ScrapResultMapper private constructor(
    // 0: resolves one scrap result for a MediaRepository, 1: scrapes the pages of a list for a TwitchDataStore
    private val _case: Int,
    private val owner: Any,
    private val mediaUrl: String,
    private val parser: ContentParser
) : Function<Any, Any> {

    constructor(owner: MediaRepository, parser: ContentParser, mediaUrl: String) : this(0, owner, mediaUrl, parser)

    constructor(owner: TwitchDataStore, parser: ContentParser, mediaUrl: String) : this(1, owner, mediaUrl, parser)

    /**
     * The return is a WebViewResult in case 0 and an Observable in case 1.
     */
    override fun apply(t: Any): Any = when (_case) {
        0 -> {
            owner as MediaRepository
            val urlResultPair = t as Pair<String, String>
            val result = urlResultPair.first
            val finalUrl = urlResultPair.second
            if (parser.getUrlErrors()?.any {
                    finalUrl.contains(it)
                } == true) throw ServerException(owner.context.getString(R.string.error_media_not_found_message_details) + "\n" + mediaUrl + "\n==> \uD83D\uDEAB " + finalUrl)
            if (result.contains("manifest_restricted")) {
                throw NonRetryableException(result)
            }
            // A null deserialized list throws an Exception naming mediaUrl; first throws
            // NoSuchElementException when no entry has a non-empty url for which y_2.z is
            // non-null.
            if (y_2.z(result) == null) {
                val jsonResult: List<WebViewResult>? = owner.dataUtils.deserialize(
                    result, WebViewResultListTypeB().type
                )
                (jsonResult ?: throw Exception("PinterestService parsed result empty $mediaUrl")).first {
                    !it.url.isNullOrEmpty() && y_2.z(it.url) != null
                }
            } else WebViewResult().also {
                it.thumb = result
                it.url = result
            }
        }
        else -> {
            val webViewResults = t as List<TwitchVideo>
            // An empty list is not thrown; it returns an Observable that fails with "Page not
            // found" and the mediaUrl.
            if (webViewResults.isNotEmpty()) {
                // These Refs let the callbacks inside createScrapper share state across repeated
                // scrape callbacks within one subscription.
                val openVideoInfo = Ref.ObjectRef<WebViewResult?>()
                val foundResources = Ref.BooleanRef()
                val errorUrl = Ref.ObjectRef<String?>()
                val foundErrors = Ref.BooleanRef()
                val errorMessage = Ref.ObjectRef<String>()
                owner as TwitchDataStore
                val scrapper = Ref.ObjectRef<WebViewScrapper?>()
                val scrapeStarter = createScrapper(
                    owner,
                    scrapper,
                    mediaUrl,
                    parser,
                    openVideoInfo,
                    foundResources,
                    errorUrl,
                    foundErrors
                )
                // Each item is cast to WebViewResult before mapping, so any other item type throws
                // ClassCastException.
                val scrapResults = Observable.create<Any>(RxCallback(2, scrapeStarter)).map { WebViewResultMapper.map(it as WebViewResult) }
                // Results are observed on the Android main thread; retryWhen defers to
                // TokenExpiryMapper case 0, and the doFinally action from cancelTask gets the same
                // scrapper Ref that createScrapper received.
                scrapResults.observeOn(AndroidSchedulers.mainThread())
                    .retryWhen { TokenExpiryMapper(owner, 0).apply(it) as ObservableSource<*> }
                    .doFinally(cancelTask(scrapper))
                    .map(
                    MediaFetchMapper(
                        webViewResults,
                        mediaUrl,
                        owner,
                        parser
                    )
                )
            } else Observable.error<MediaFile>(ServiceException("Page not found\n$mediaUrl"))
        }
    }
}
