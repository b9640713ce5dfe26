package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.videoreddit.redditdownloader.downloadredditvideo.R
import errors.ServerException
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.flowable.j0_2
import io.reactivex.rxjava3.internal.operators.observable.y_2
import kk.c_2
import kotlin.jvm.internal.Ref
import reactive.Flowable
import errors.NonRetryableException
import services.ServiceException

/**
 * Two modes chosen by the public constructors; the case number decides how owner is cast in apply.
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
     * Mode 0 maps a (result, finalUrl) pair to one WebViewResult; mode 1 maps a list of
     * WebViewResult to a Flowable.
     */
    override fun apply(t: Any): Any = when (_case) {
        0 -> {
            owner as MediaRepository
            val urlResultPair = t as Pair<String, String>
            val result = urlResultPair.first
            val finalUrl = urlResultPair.second
            // The URL error check runs first, so an error page URL is reported even if the result
            // also holds "manifest_restricted". A null error list counts as no match.
            if (parser.getUrlErrors()?.any {
                    finalUrl.contains(it)
                } == true) throw ServerException(owner.context.getString(R.string.error_media_not_found_message_details) + "\n" + mediaUrl + "\n==> \uD83D\uDEAB " + finalUrl)
            if (result.contains("manifest_restricted")) {
                throw NonRetryableException(result)
            }
            // When y_2.z gives null, the result is read as a JSON list; otherwise the raw string
            // itself is used as both url and thumb.
            if (y_2.z(result) == null) {
                // A null list throws a plain Exception; first throws NoSuchElementException when
                // no entry has a non-empty url that y_2.z maps to non-null.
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
            val webViewResults = t as List<WebViewResult>
            // An empty list starts no scrape and yields a failing Flowable with "Page not found".
            if (webViewResults.isNotEmpty()) {
                // These Ref holders are shared with ScrapeStarter, and openVideoInfo also with
                // ScrapperCancelTask, so values set by one are seen by the other.
                val openVideoInfo = Ref.ObjectRef<WebViewResult?>()
                val foundResources = Ref.BooleanRef()
                val errorUrl = Ref.ObjectRef<String>()
                val foundErrors = Ref.BooleanRef()
                val errorMessage = Ref.ObjectRef<String>()
                owner as TwitchDataStore
                val scrapeStarter = ScrapeStarter(
                    owner,
                    openVideoInfo,
                    mediaUrl,
                    parser,
                    errorUrl,
                    foundResources,
                    errorMessage,
                    foundErrors
                )
                val scrapResults = j0_2(Flowable.c(scrapeStarter, 5), owner.webViewResultMapper, 1)
                j0_2(
                    j0_2(scrapResults.m(c_2.a()), TokenExpiryMapper(owner), 0)
                        .d(ScrapperCancelTask(openVideoInfo)),
                    MediaFetchMapper(
                        webViewResults,
                        mediaUrl,
                        owner,
                        parser
                    ),
                    1
                )
            } else Flowable.e(ServiceException("Page not found\n$mediaUrl"))
        }
    }
}
