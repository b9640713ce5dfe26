package com.code.data.datastore

import android.content.Context
import com.code.app.view.download.DownloadTaskFunction
import com.code.app.view.main.report.ErrorReportKt
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.data.utils.DataUtils
import com.code.domain.app.model.ContentSelector
import com.code.domain.app.model.MediaFile
import com.google.gson.Gson
import com.videoreddit.redditdownloader.downloadredditvideo.R
import app.ads.RxCallback
import errors.NetworkException
import errors.NonRetryableException
import errors.ServerException
import executor.PostExecutionThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Scheduler
import app.pinterest.mapper.PinterestMediaMapper
import app.pinterest.mapper.WebViewResultMapper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class MediaRepository (val context: Context, val gson: Gson, val okHttpClient: OkHttpClient, val mapper: PinterestMediaMapper, @JvmField val webViewResultMapper: WebViewResultMapper, @JvmField val scheduler: Scheduler, val postExecutionThread: PostExecutionThread,  val dataUtils: DataUtils, val errorReport: ErrorReportKt){
    
    /**
     * Applies configured URL converters to the given [url].
     *
     * @param parser parser with [ContentParser.urlConverter].
     * @param url the original URL.
     * @return the URL after all regex replacements.
     */
    fun applyUrlConverters(parser: ContentParser, url: String): String {
        var overrideUrl = url


        // Rules run in map iteration order, each on the previous result, so an earlier rule can
        // change what a later one matches. An empty map returns url unchanged.
        for ((key, value) in parser.urlConverter) {
              overrideUrl = key.toRegex().replace(overrideUrl, value)

        }
        return overrideUrl
    }

    /**
     * Loads a video page using WebView scraping and maps results.
     *
     * The content created by [WebViewScrapperFactory] is mapped with [ScrapResultMapper],
     * [MediaFileMapper2] and [ScrapeResultMapper2]; errors are handled by [RetryOnError].
     *
     * @param url target URL to scrape.
     * @param selector selector used for the content.
     * @param parser configuration used for parsing.
     */
    fun loadVideoPage(url: String, selector: ContentSelector, parser: ContentParser, useAsync: Boolean): Observable<MediaFile> {
          val webViewRef = Ref.ObjectRef<WebViewScrapper?>()
          val webViewFactory = WebViewScrapperFactory(parser, webViewRef, this, url)
          // A throw while creating the content is turned into an error stream, so loadVideoPage
          // itself does not throw.
          val content: Observable<Pair<String, String>> = try {
              webViewFactory.invoke() as Observable<Pair<String, String>>
          } catch (e: Throwable) {
              Observable.error(e)
          }
          // The cleanup is attached to the raw content and gets the same webViewRef the factory
          // received.
          val finished = content.doFinally(cancelTask(webViewRef))
          val scraped = finished.map(ScrapResultMapper(this, parser, url))
          val mapped = (scraped as Observable<WebViewResult>).map(MediaFileMapper2(this, parser))
          val result = mapped.retryWhen { ScrapeResultMapper2(this, 1).apply(it) as ObservableSource<*> }
          return result.onErrorResumeNext { RetryOnError(useAsync, this, url, selector, parser, 0).apply(it) as ObservableSource<MediaFile> }
    }

    /**
     * Loads a video page using WebView asynchronously (content load first).
     *
     * The loaded content is converted with [DownloadTaskFunction], observed on the main thread
     * and mapped with [ScrapeResultMapper2]; errors are handled by [RetryOnError].
     *
     * @param url target URL.
     * @param selector selector used for the content.
     * @param parser parsing configuration.
     */
    fun loadVideoPageAsync(url: String, selector: ContentSelector, parser: ContentParser, fallbackUrl: Boolean): Observable<MediaFile> {
        val webView2 = Ref.ObjectRef<WebViewScrapper?>()
        val loadStateRef = Ref.BooleanRef()

        val asyncContentLoad = Observable.create<Any>(
            RxCallback(
                2,
                WebViewScrapeTask2(
                    this,
                    webView2,
                    parser,
                    url,
                    loadStateRef,
                )
            )
        )
        // observeOn comes after doFinally, so ScrapeResultMapper2 and RetryOnError handle results
        // on the main thread.
        val converted = asyncContentLoad.subscribeOn(AndroidSchedulers.mainThread()) // the WebView is made on the main thread
            .map { DownloadTaskFunction(this, parser, 2).apply(it) as MediaFile }
            .doFinally(cancelTask(webView2))
            .observeOn(AndroidSchedulers.mainThread())
        val mapped = converted.retryWhen { ScrapeResultMapper2(this, 2).apply(it) as ObservableSource<*> }

        return mapped.onErrorResumeNext { RetryOnError(fallbackUrl, this, url, selector, parser, 1).apply(it) as ObservableSource<MediaFile> }
    }

    /**
     * Zips [observable] with [Observables.attemptRange] and maps each pair with [DataFlowMapper].
     *
     * @param observable upstream observable.
     * @param url the URL passed to the mapper.
     */
    fun mapErrorsToFallback(observable: Observable<Throwable>, url: String): Observable<Any> {
        // zipWith completes as soon as either source completes, so no more items pass than
        // attemptRange supplies.
        return observable
            .zipWith(Observable.range(1, 3), ErrorPairFactory.ErrorRetryTwoFactory)
            .flatMap { DataFlowMapper(url, 4).apply(it) as ObservableSource<*> }
    }

    /**
     * Resolves a redirected URL by following `Location` headers.
     *
     * Opens an [HttpURLConnection] with redirects enabled and the given user agent.
     * Throws an error if the URL was not redirected or the final URL points to api.pinterest.com.
     *
     * @param url input shortened or redirect URL.
     * @param userAgent string value representing client identity.
     * @return the resolved final URL after redirects.
     */
    @Throws(Exception::class)
    fun resolveRedirect(url: String, userAgent: String): String {
        // Any IOException becomes a NetworkException carrying the url. Other throwables, including
        // the unchanged-URL exception below, are rethrown as they are.
        try{
            val realUrl = URL(url)
            val conn = realUrl.openConnection() as HttpURLConnection
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", userAgent)
            conn.connect()
            val location = conn.getHeaderField("Location")
            // Location is set only when a redirect was not followed, e.g. a switch between http
            // and https. Otherwise conn.url holds the URL reached after the followed redirects.
            val finalUrl = location ?: conn.url.toString()
            conn.disconnect()
            if (finalUrl == url || finalUrl.contains("api.pinterest.com")) {
                throw Exception("URL redirect was not success $url")
            }
            return finalUrl
        } catch (throwable: Throwable) {
            when(throwable){
                is IOException -> {
                    val errorMsg = "${throwable.message ?: "Network error"} -> $url"
                    throw NetworkException(IOException(errorMsg, throwable))
                }
                else -> throw throwable
            }
        }
    }


    /**
     * The default pattern takes the segment after "/pin/", e.g. ".../pin/123/" gives "123".
     */
    fun extractPinId(input: String, selector: ContentSelector): String? {
        val postIdPatter = selector.pat?.patPostId ?: ".*/pin/([^#&?/]*).*"
        var pinID = postIdPatter.toRegex().find(input)?.groups?.get(1)?.value
        // Non-numeric ids are matched again with the level-2 pattern when enabled
        if (pinID != null && !pinID.all { char  -> char.isDigit() } && selector.patlv2 == true){
            // For example, "my-board--456" gives "456". With no match the result is null. A null
            // patlv2 counts as disabled.
            pinID = (selector.pat?.patPostIdLevel2 ?: ".*--(\\d+).*").toRegex().find(pinID)?.groups?.get(1)?.value
        }
        return pinID
    }

    /**
     * Resolves the final URL of [url].
     *
     * Falls back to a plain GET request when [resolveRedirect] fails, and resolves
     * once more when no pin id can be extracted from the result.
     *
     * @param url the shortened or base Pinterest URL.
     * @param remainingTry number of attempts already made.
     * @return the resolved final URL.
     */
    @Throws(NetworkException::class)
    fun resolveUrl(url: String, selector: ContentSelector, remainingTry: Int): String {
        com.google.gson.a_2.h()

        // Any failure of resolveRedirect, including an unchanged URL, falls back to an OkHttp GET.
        // Its final request URL is returned even if it equals url.
        val redirectedUrl = try {
            resolveRedirect(url, context.getString(R.string.user_agent_string_pc))
        } catch (e: Throwable) {

            // Build and send the request manually.
            val userAgent = context.getString(R.string.user_agent_string_pc)
            val request = Request.Builder()
                .url(url)
                .header("User-Agent", userAgent)
                .method("GET", null)
                .build()

            try {
                val redirectResponse = okHttpClient.newCall(request).execute()
                val location = redirectResponse.request.url.toString()
                redirectResponse.close()
                location
            } catch (ioException: IOException) {
                val errorMsg = "${ioException.message ?: "Network error"} -> $url"
                throw NetworkException(IOException(errorMsg, ioException))
            }
        }

        val pinID = extractPinId(redirectedUrl, selector)
        // If no pinId is found and retries are left, retry recursively.
        if (pinID.isNullOrEmpty() && remainingTry < 1) {
            return resolveUrl(url, selector, remainingTry + 1)
        }
        return redirectedUrl
    }


    /**
     * The retry rule of the page loads, for retryWhen: each error is paired with its attempt
     * number; a non-retryable or server error, or the third failure, ends the stream with that
     * error, otherwise the load is tried again after as many seconds as the attempt number.
     */
    fun handleRetry(errors: Observable<Throwable>, what: String): ObservableSource<Long> =
        errors.zipWith(Observable.range(1, 3)) { error, attempt -> Pair(error, attempt) }
            .flatMap { (error, attempt) ->
                if (error is NonRetryableException || error is ServerException || attempt > 2) {
                    Observable.error<Long>(error)
                } else {
                    com.google.gson.a_2.h("retry loading $what", attempt)
                    Observable.timer(attempt.toLong(), TimeUnit.SECONDS)
                }
            }

    companion object {
        /** The same lookups and loads as the members, for callers that pass the repository. */
        fun extractPinId(input: String, selector: ContentSelector): String? {
            val postIdPatter = selector.pat?.patPostId ?: ".*/pin/([^#&?/]*).*"
            var pinID = postIdPatter.toRegex().find(input)?.groups?.get(1)?.value
            if (pinID != null && !pinID.all { char -> char.isDigit() } && selector.patlv2 == true) {
                pinID = (selector.pat?.patPostIdLevel2 ?: ".*--(\\d+).*").toRegex().find(pinID)?.groups?.get(1)?.value
            }
            return pinID
        }

        @JvmStatic
        fun applyUrlConverters(repository: MediaRepository, parser: ContentParser, url: String): String =
            repository.applyUrlConverters(parser, url)

        @JvmStatic
        fun loadVideoPage(repository: MediaRepository, url: String, selector: ContentSelector, parser: ContentParser, useAsync: Boolean): Observable<MediaFile> =
            repository.loadVideoPage(url, selector, parser, useAsync)

        @JvmStatic
        fun loadVideoPageAsync(repository: MediaRepository, url: String, selector: ContentSelector, parser: ContentParser, fallbackUrl: Boolean): Observable<MediaFile> =
            repository.loadVideoPageAsync(url, selector, parser, fallbackUrl)

        @JvmStatic
        fun handleRetry(repository: MediaRepository, errors: Observable<Throwable>, what: String): ObservableSource<Long> =
            repository.handleRetry(errors, what)
    }

}
