/*
 * Resolves a media URL by scraping it in a WebView, configured from the tws content selector in
 * remote config or from a built-in default. It decodes the selector into a ContentParser and
 * starts a WebViewScrapper through TwitterScrapFunction on the main thread. The result is mapped
 * with WebViewResultMapper and delivered on the main thread, with config-driven retries.
 */
package app.media2

import com.code.data.datastore.DataFlowMapper
import com.code.data.datastore.DataStoreConfigB
import com.code.data.datastore.ScraperUrlConverterTypeToken
import com.code.data.datastore.ScraperWatchResourcesTypeToken
import com.code.data.datastore.TwitterScrapFunction
import com.code.data.datastore.ScrapperCancelRunnable
import com.code.data.datastore.WebViewResultMapper
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import executor.UiThread
import com.code.domain.app.model.MediaFile
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import kotlin.jvm.internal.Ref
import media.resolver.MediaResolver
import app.ads.RxCallback
import app.util4.AppHelper

/**
 * Resolves media by scraping the page with a WebView, configured from the `tws` content selector.
 */
class ScraperMediaSource(
    val dataStore: DataStoreConfigB,
) : MediaResolver {

    override fun resolve(mediaUrl: String): Observable<MediaFile> {
        // When the config has no tws entry, this fallback selector is used and the PC user agent
        // flag is turned on.
        val contentSelector = AppConfigHolder.appConfig.tws ?: ContentSelector().apply {
            parser = ""
            ws = ""
            wr = "9T/g4v26hKGTdJHzqjlAJg=="
            cv = ""
            allowAds = false
            useUAPC = true
        }
        val contentParser = ContentParser().apply {
            script = AppHelper.processToStringValue(contentSelector.parser, null, null)
            webviewScript = AppHelper.processToStringValue(contentSelector.ws, null, null)
            // A null deserialization falls back to an empty collection, so the scraper is never
            // given null.
            watchResources = dataStore.dataUtils.deserialize<ArrayList<String>>(
                AppHelper.processToStringValue(contentSelector.wr, null, null),
                ScraperWatchResourcesTypeToken().type,
            ) ?: ArrayList()
            urlConverter = dataStore.dataUtils.deserialize<HashMap<String, String>>(
                AppHelper.processToStringValue(contentSelector.cv, null, null),
                ScraperUrlConverterTypeToken().type,
            ) ?: HashMap()
            useUAPC = contentSelector.useUAPC
            allowAds = contentSelector.allowAds
            wsDelay = contentSelector.wsDla
            wsjnDelay = contentSelector.wsjnDla
            vidato = contentSelector.vidato
        }
        val scraper = WebViewScrapper(contentParser.watchResources)
        // One BooleanRef is shared with TwitterScrapFunction and lives for the whole resolve call,
        // across retry resubscriptions.
        val sharedRef = Ref.BooleanRef()
        val scrapeStarter = TwitterScrapFunction(dataStore, scraper, mediaUrl, contentParser, sharedRef)
        // Subscribing triggers the starter, and subscribeOn makes this happen on the main thread
        // on every attempt, including each retry.
        val created = Observable.create<Any>(RxCallback(2, scrapeStarter))
            .subscribeOn(AndroidSchedulers.mainThread()) // the WebView is made on the main thread
        // Mapping uses the same contentParser instance given to the starter. doFinally cancels the
        // scraper after each attempt ends or is disposed.
        val mapped = created.map(WebViewResultMapper(dataStore, contentParser))
            .doFinally(ScrapperCancelRunnable(scraper, 3))
        // The post-execution thread is expected to be the UI thread.
        dataStore.postExecutionThread as UiThread
        val observed = mapped.observeOn(AndroidSchedulers.mainThread())
        // Each emission from the source built by DataFlowMapper resubscribes and scrapes again
        // with the same scraper; its completion or error ends the stream.
        return observed.retryWhen { DataFlowMapper(dataStore, 5).apply(it) as ObservableSource<*> }
    }
}
