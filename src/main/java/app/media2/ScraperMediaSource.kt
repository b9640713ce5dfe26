package app.media2

import com.code.data.datastore.DataFlowMapper
import com.code.data.datastore.ScrapeStarter
import com.code.data.datastore.ScraperDataStore
import com.code.data.datastore.ScraperUrlConverterTypeToken
import com.code.data.datastore.ScraperWatchResourcesTypeToken
import com.code.data.datastore.ScrapperCancelRunnable
import com.code.data.datastore.WebViewResultMapper
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import executor.UiThread
import io.reactivex.rxjava3.internal.operators.flowable.j0_2
import kotlin.jvm.internal.r_2
import reactive.Observables
import media.resolver.MediaResolver
import app.ads.RxCallback
import scheduler.MainSchedulers
import app.util4.AppHelper

/**
 * Resolves media by scraping the page with a WebView, configured from the `tws` content selector.
 */
class ScraperMediaSource(
    val dataStore: ScraperDataStore,
) : MediaResolver {

    /**
     * This always scrapes through a WebView, and unlike the Instagram source it does not check
     * connectivity first.
     */
    override fun resolve(mediaUrl: String): Observables<Any> {
        // The fallback applies when the config has no tws entry. It defaults to the PC user agent,
        // and only its wr is non-empty.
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
            // A null deserialize result becomes an empty list or map, so the scraper never gets
            // null.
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
        // sharedRef is new for each call and is shared only by this call's ScrapeStarter.
        val sharedRef = r_2()
        val scrapeStarter = ScrapeStarter(dataStore, scraper, mediaUrl, contentParser, sharedRef)
        val created = Observables.create(RxCallback(2, scrapeStarter), 5)
        // WebViewResultMapper gets the same contentParser, so it maps results with this call's
        // urlConverter. The doFinally cancels the scraper on completion, on error or on dispose.
        val mapped = j0_2(created, WebViewResultMapper(dataStore, contentParser), 1)
            .doFinally(ScrapperCancelRunnable(scraper, 3))
        // The post-execution thread is expected to be the UI thread.
        dataStore.postExecutionThread as UiThread
        // This makes DataFlowMapper run on the Android main thread.
        val observed = mapped.observeOn(MainSchedulers.mainThread())
        return j0_2(observed, DataFlowMapper(dataStore, 5), 0)
    }
}
