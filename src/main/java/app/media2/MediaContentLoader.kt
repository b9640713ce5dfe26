/*
 * Resolves a media URL into an Observable of MediaFile by scraping it in a WebView. A
 * ContentSelector rule is looked up for the URL, or a default one is built from the resolved
 * service type. Its encrypted fields are decrypted and deserialized into a ContentParser. A
 * ScrapLauncher then gets the scrapper, the parser, a shared result reference and an emission
 * flag, and runs inside Observable.create. Emissions are mapped to MediaFile and observed on the
 * Android main thread, with a cancel runnable on dispose and retries driven by DataFlowMapper.
 */
package app.media2

import app.ads.RxCallback
import com.code.data.datastore.DataFlowMapper
import com.code.data.datastore.ListOfStringsToken
import com.code.data.datastore.ListOfStringsTokenAlt
import com.code.data.datastore.NestedStringMapType2
import com.code.data.datastore.ScrapLauncher
import com.code.data.datastore.ScrapperCancelRunnable
import com.code.data.datastore.ServiceTypeResolver
import com.code.data.datastore.StringMapType2
import com.code.data.datastore.WebViewResultToMediaFile
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import com.google.gson.a_2
import com.code.domain.app.model.MediaFile
import errors.NetworkException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import network.NetworkUtils
import media.resolver.MediaResolver
import lang.StringRules
import app.util4.AppHelper

class MediaContentLoader(val dataStore: ServiceTypeResolver) : MediaResolver {

    /**
     * All setup, including the connectivity check, runs when resolve is called, so an offline
     * device gets a thrown NetworkException rather than an error emission. Scraping itself starts
     * only on subscription.
     */
    override fun resolve(mediaUrl: String): Observable<MediaFile> {
        val dataUtils = dataStore.dataUtils
        val propertiesUtils = AppConfigHolder.config
        val servType = dataStore.resolveServiceType(mediaUrl)
        val context = dataStore.context

        // A null result means no rule matched the URL, which triggers the default selector below.
        var contentSelector: ContentSelector? =
            StringRules.findSelector(context, propertiesUtils, mediaUrl)

        // No matching rule: build a default selector from the service type
        if (contentSelector == null) {
            contentSelector = ContentSelector()
            contentSelector.parser = ""
            contentSelector.ws = servType.defaultScript()
            contentSelector.wsjn = ""
            // The default wr depends on the service kind: 0, 2, 3, 5 and 6 get an empty string, 1
            // and 4 share one value, 7 has its own, and any other kind gets the last value.
            contentSelector.wr = when (servType.kind) {
                0, 2, 3, 5, 6 -> ""
                1, 4 -> "kGeds5Us4Q2agkIhkVfr+FC4pjC9Pn6W+EpJpP+LdbCG5aacOAjd/s3dYNJHKq7h"
                7 -> "bHhbzmMTNegc0Cc4zzMOzK90IrRhrmdgSm24NV7o8A0="
                else -> "2c1G84s+lRHnvBlTVeHSnf9NeHr+VzsokQFHwZTdKn8="
            }
            contentSelector.allowAds = false
            contentSelector.useUAPC = true
        }

        val scriptServType = dataStore.resolveServiceType(mediaUrl)

        val parser = ContentParser()
        parser.script = AppHelper.decryptAes(contentSelector.parser, null, null)
        parser.webviewScript =
            AppHelper.decryptAes(
                (if (contentSelector.ws.isEmpty()) scriptServType.defaultScript() else contentSelector.ws),
                null, null
            )
        parser.webViewScriptJson =
            AppHelper.decryptAes(
                if (contentSelector.wsjn.isNullOrEmpty()) "" else contentSelector.wsjn!!,
                null, null
            )
        parser.blacklistFiles = contentSelector.bl

        parser.blacklistJsonFiles = contentSelector.bljn

        val serializedErrors = AppHelper.decryptAes(contentSelector.erls, null, null)

        val dataType: Type = ListOfStringsToken().type
        // Deserialization can yield null, so every list and map field below falls back to an empty
        // collection and the parser never holds null for them.
        parser.urlErrors = dataUtils.deserialize(
            serializedErrors,
            dataType
        ) as List<String>? ?: ArrayList()

        val serializedUrl = AppHelper.decryptAes(contentSelector.wr, null, null)

        val dataType2: Type = ListOfStringsTokenAlt().type
        // This list is also handed to WebViewScrapper further down.
        parser.watchResources = dataUtils.deserialize(
            serializedUrl,
            dataType2
        ) as ArrayList<String>? ?: ArrayList()

        val serializedUrls = AppHelper.decryptAes(contentSelector.cv, null, null)
        val descsType = StringMapType2().type

        parser.urlConverter = dataUtils.deserialize(
            serializedUrls,
            descsType
        ) as HashMap<String, String>? ?: HashMap()

        val cvEx = contentSelector.cvEx
        // An absent cvEx, or one that deserializes to null, leaves an empty nested map.
        parser.urlConverterExtra =
            cvEx?.let {
                val serializedUrlConverterExtra = AppHelper.decryptAes(it, null, null)
                val descsTypeExtra = NestedStringMapType2().type
                dataUtils.deserialize(
                    serializedUrlConverterExtra,
                    descsTypeExtra
                ) as HashMap<String, HashMap<String, String>>?
            } ?: hashMapOf()

        parser.useWSPageEvent = contentSelector.useWSPE
        parser.useWSJNPageEvent = contentSelector.useWSJNPE

        // Without a jnpes list, the page events default to "cv" and "pf".
        parser.useWSJNPageEvents =
            contentSelector.jnpes ?: listOf("cv", "pf")

        parser.useUAPC = contentSelector.useUAPC
        parser.allowAds = contentSelector.allowAds
        // Unset delays default to 3000 for the script and 500 for the JSON script.
        parser.wsDelay = contentSelector.wsDla ?: 3000L
        parser.wsjnDelay = contentSelector.wsjnDla ?: 500L
        parser.vidato = contentSelector.vidato

        if (!NetworkUtils.isConnected(context)) {
            throw NetworkException("Network is not connected")
        }
        a_2.h()

        val scrapper = WebViewScrapper(parser.watchResources)

        // Both holders are shared with ScrapLauncher, which reads and updates them while scraping.
        val isEmitted = AtomicBoolean(false)
        val webViewResult = Ref.ObjectRef<WebViewResult?>()

        // Start with a result carrying the post id when the URL pattern yields one
        val patternPath = contentSelector.pat?.patPostId
        // Group 1 of the first regex match is the id, e.g. pattern "/p/(\d+)" on "site/p/42" gives
        // "42". No pattern, no match or no group gives null.
        val postId = patternPath?.let { Regex(it).find(mediaUrl) }?.groups?.get(1)?.value

        var result: WebViewResult? = null
        // Only a non-empty id seeds a result; otherwise the shared element stays null.
        if (!postId.isNullOrEmpty()) {
            result = WebViewResult()
            result.id = postId
        }
        webViewResult.element = result

        val scrapLauncher = ScrapLauncher(
            scrapper,
            dataStore,
            mediaUrl,
            parser,
            webViewResult,
            contentSelector,
            isEmitted
        )
        val fileObservable = Observable.create<Any>(RxCallback(2, scrapLauncher))

        val resultMapper = WebViewResultToMediaFile(dataStore.webViewResultMapper, 0)
        val mediaFiles = fileObservable.map { resultMapper.apply(it) as MediaFile }
            .doOnDispose(ScrapperCancelRunnable(scrapper, 1))
        val observed = mediaFiles.observeOn(AndroidSchedulers.mainThread())
        val dataFlowMapper = DataFlowMapper(dataStore, 1)
        // On error, DataFlowMapper turns the error stream into a retry signal. Each resubscription
        // reruns the create callback with the same scrapper, parser and shared holders built
        // above.
        return observed.retryWhen { dataFlowMapper.apply(it) as ObservableSource<*> }
    }
}
