/*
 * Turns an Instagram media URL into an Observable of MediaFile, choosing one of two routes from
 * the remote app config on every call. When the Instagram content selector flags that login data
 * is required, it builds a ContentParser from the selector's encoded fields and drives a
 * WebViewScrapper through Rx. That route maps the scrape result to a MediaFile, delivers it on the
 * main thread and retries through a config-driven handler. Otherwise it extracts the post short
 * code from the URL and asks the API service for post info with a chosen user agent.
 */
package app.media2

import android.os.Build
import com.code.data.datastore.DataFlowMapper
import com.code.data.datastore.ScrapeStarter2
import com.code.data.datastore.InstagramUrlConverterTypeToken
import com.code.data.datastore.InstagramWatchResourcesTypeToken
import com.code.data.datastore.WebViewDataSourceDependencies
import com.code.data.datastore.ScrapperCancelRunnable
import com.code.data.datastore.WebViewResultToMediaFile
import com.code.data.model.instagram.InstagramResponse
import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.ContentSelector
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.code.domain.app.model.MediaFile
import errors.NetworkException
import executor.UiThread
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import logging.AppLogger
import network.NetworkUtils
import media.resolver.MediaResolver
import app.ads.RxCallback
import app.util4.AppHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/**
 * Resolves Instagram media through the API service, or through a WebView scrape when the
 * content selector asks for login data.
 */
class InstagramMediaSource(
    val dataStore: WebViewDataSourceDependencies,
) : MediaResolver {

    /**
     * The route is picked per call, so a config change in AppConfigHolder applies to the next
     * resolve. The WebView route can throw synchronously when there is no network, while a bad URL
     * on the API route is delivered through onError.
     */
    override fun resolve(mediaUrl: String): Observable<MediaFile> {
        val appConfig = AppConfigHolder.appConfig
        // Falls back to a built-in selector when the config has no Instagram entry. This default
        // only feeds the route decision and the parser setup, because the user-agent choice below
        // reads appConfig.ins directly.
        val instagramConfig = appConfig.ins ?: ContentSelector().apply {
            parser = ""
            // The ws value stays encoded here and is only turned into the WebView script by
            // AppHelper.processToStringValue below.
            ws = "HvdNwHPvLiqIUVD3OVef4fTyLUSXYnCQVN4e6V0DyG5zgGbZxw++PPCHzFdtxkZdPyLqexIbFaZhUCixHyA1n5aAALphrVIOKK5EQw77nYiWMLIJ4AtoVXIaGKId9vBTCpyUEyqnS0YmC3z1DCbasdlNOS5bz4rlWhuIUNwKDjWAQj5LJmVhrDXaRPk03BoTbUIVnyG8T/XuCBCwVOjWy1QoID9S1+OWlBwM3YxITrdZDKs5hS9dusw4xCXfXoyliscBJV86zSS9OZqOmEx210Drvmhy0zshZ1fB0na1wQ4HmeW+eyLTiTOqjexzgviDu7qVsTQpSkxzbcyTtG6CqUR6wW6rDvmATZYmvaIXGfFI6R8bgqfcX3KxxBphkUjUlZTgtsp22NgNnBocoG2ZuthN9TtGHgAJ0uEPIy5bKPy9VmHvRzsI8XBoYygCrurLqbopVUZOtyNeGRZIV1jCsP37axpMkvnHuE/5/fijIkF97Ozsrdykd+Ctjn8hFYwYMghRkSN64NIUJEXWMVkwQeROWePcYIES+2H4jyyB1TD30nr08+EaoEy3fb0rs7x6d+GpG2IacycNApdEUaAo1I789WWon9HWub5K/x8ee5Ue6FSUUocHt5++p70ysXoOzw0OP5eOzuWRoSPzYZjMzSUcKQGDzJgpu8xQFyIKeqqflbb+9Jru0l47Ocpm3dqNowZ2WO+MBUXcAbWU5/QCcealoSadF+tGdXFWeX5Wn6LyvGIl0Fv+MIjrsD/bIhbmZMD6cgg6BCakCqETa/1wZqLFrRrogMiC26/Jb+Ix8BZkw8Naci49+NDAeAHUiRUq+hASmgXAbHmtJ37dSksrxNtVucM/1c16aLyJ+3dhdmIJGdNnFyniolBjs5IEeOeuYIIZxlKDPwJPYa2BtA7OVfY5Y69NOUJ7N5HBsxovISLN53Br3ulB8vp3DgNlrhM0y3vqJaGAOreryb3XiwA7+I3hME/CsZUtjhGrSktxa25fDNRs8kUrc4mPRfDykxpYy8ISUnEiwJNPuAhZG8uLu1HKhndEcHyMRcXZtlo0wKDpTKecYQc7T2mCzSB4g07bO38fKRO0C66n6Y3fILxcr9QMNibyuDnEshBknhFlT6YsV8zT+wCWnMgCI8c2VPibXXviybna2RK/fZONbnfx3yKCqJXnVqvjkt9yryGfASYSIipd9dziF75a/pWv2iXVzAXxOBDFojwv0yYRMPCNLpUgbWaTshlRnc3HtCM/v569DXsDS5UHxNebAvJLAah9vrAdHdDqEfcFyM6r5KQ1B9kSVzPzIwOvBQ+tBHs+N4xdKBmLCG9jy+sW9TTk/K4RJrPELGoXHANNEjlkgN5IDXZdjKTES5Ge0VU7e9xdJdJMIi+5+F01uWoRoXrcoA3nqinkTc57dzQZzZzVhJeRA0wSq+C3CXbyj5Z4oP/IMIQMBDDDioJiE9dA578hTMHA168Oz8N3QliUEExWi6QUc0zo1CuIl+pB93trJnDCe3cH8k8oTRghs7zO4jEkbu12ifSXsboIIWr60hoj/86SaImZ7uIsuHh5VSCXsOrTlDdMf5RXHl7URqkS6+4L6MFtnwi0jXKvAcrquoZfFjX8V/gIvI/hlbsH3HH2zhcK9OaJGDh3RXegm8kgqu9R/son9utndTX0NR+1YD1Ra7bxTwzF3OPx2AztE72wbGHP50vdi4s1fgDSSqBuNwsgOXRoiuvXcoF69j4u72lll2XAsLJ/XpduZTYEtrNhnR0mVmQKehGL3Xh9IP2q5/y1I0sPeHrDcO6Tkn3bXvDlNcwqCEF7E5xKRhJC4faZWrFey6DhjtBRxRt8XPHzfoEstlnvttHEK4mdvLz0KoqQbPMXS1wzDWqukKzMGg3+0GrQKQgrUUFvoAE114BPwXo0junH6otxaYlbuKPg8oIE339nfWUXKO3tJQvUWqTkDkfVvOKMdCmEp2dYOWIz5ZeaAuc0Y4U/eCzKc2TtuQwUFrr/o5egnJ9LGgiqCYUgPW7qDjntcq2ZlpC/aYSR5bbr0wae4b5FvtqZJeqHb7Gu7LQgPLiSs/oSTCBAPbezdEMDj8zKXjsI9e6PWvH0JedrJcsqteulwIs8UfLXOlvtVTiFcQ3U3fibkTxAheo7Hf976Sc4oP1L8QPD294xm0n1fOefApQ/FU1HSkREQQ7e/+EQLyk1jzkZcw1a3GGP0pv2SL9fLWEDluncoXDiYhlc1BADZ1We5wINOCdJl5gX+8JGtpVtGpaEZV0i+5z9Dl115TBlxy+W2U7z5+hjbICnCIcLsNf6EsooyNSzE1lfqbglmKdSF8TmWAEhLvBDYlhyCTaXuo2FpfYeBkY5vCLYsKfMthdCiqTL6IKu0ITXS0ExYhcS6nykuAw8OOHmBKm66SpjfaOL72pZHTmO2IeEcwMO+coaIjJRyQ0pRxesbw+/eQHv2ZSczYc45C+8/w+ZAV7V8lHjunFjqE7t163JQj8JAFwASX1rZwpJz4qfdi/DJCThjbxRIMEO1K1zw/KcL6/LiaBRtlClpjHd3YdTqRmRjCZzDiQaqs/SH+OQEdP02OM4EYKjU6S8Rm4f+Se19DsGToEVP39cfe+R2TEbYAZkcYGj1jqjpAlGuAl4i2GpNxzB0j5JYrNl8vBqaYbmfmwc6SgqV8MJsyX2xRVlR0Vp7SP1ksLtBL/cVSWL/D5zTlTfFtV4UNo3ivMsqyStSGKD0+zvPg5Zo33fbFbBNpWnb0kMmj5i3qarWpgRrZnybEAF16UFzmNsAQNzm/upXLE7dMUsZ1nOB2sZbW9Hk9Yq3LMQID6ygLeXP5ObJJ9PvEPpOpRZ4/Hh6R4goMS//6y4yEMsM8iYeMqakWTH4fMMAYmAGv62cytNyix7PX+NqS9IxUAb47E9idpYl+l7ILmx27niZWDSe883C3Tjuf5dqQzdbpFabz/+d3ymaRPcLOnUO/yJAydAug9Y9DdiyYUdK20pfm77TRSr4KBXe8wtAtb/wR1EHJpZY41jl5fRlmKY7UX+5I3YXn2T4JLHjK6WyOyXHcBddfs8BAVDw8D0fermyskdW46F4J2kW85hg9wv2UUcgBSzROMTRqgV2rdv1aQD8q/V741mjYZRQHS2Eejjo8VuVFLCDpQQYbWWdjEoEjt/Q5hl/gw7Id+6uQgJ5FlYXGct09tRW2BMsQqTovULBqHINpx9XPcY8iqGYYM2qlbVajPoPG6a9LZB/4Z64YeXyL6oX4Ij/m4SsMMFD3x8oegPn6TwjkekWp8cuWYkgXS3px9yZLMxqr9/At5OElBK2CF97gA4Z76a/1kJ6b3/TrN6a1NNfO15vxQUVKc/RZXFXzj/GWVeKTA9JFxzfY+wlL+Xw+u3F7TX0XrX06VWrPy0+O/6zSMX63keynXugEDFan+z4RQuXuU4Meb2usyCY/0mR8SBSjr5JgkX9wyCP95rZt9we0ILjtxc24SO9eCju0uJkNL9dxifdPyRJNwCdWDMkcdhRtL1mKugpJSVOqRgv1dU7SRcxBNm+S012ykcRlhjjiQOVlxwOlnyBL1Kd544hK8+W0TT7bUMgytA5O9K+MyE+VMuxmexKf10zExm5q/kR5XxR0OaFv3svk7k7qiiIxSx7NmqKTAgRuxxIXOSUGHD89kQyyW7T6y0n8Ii63Ley4+FcbqOsuARCcAAic+4j2L/hJJFdQQ3dX6MTXYF1K+pZMGHsWrqHV5zH0xjD6zkHZtjgM2B+dEOUklQkho9+JItoWSBuNdHeSnC08Y7+RGnuVK0sXR+iN6MaEzEEqCdq6wQlXI7KruUJWfyRj215q9Rm2BFmCqzkSxamIAhOuFhlABpTYYrZ3lAmoPGfvy+P65GHiB2iPDst/ekuGCvMmROiF1wLQycyDK+gm9Ktey0Gifive/t5kkgZIf20s01Wx/4t7hDqEJVsxhn/QHIva0TrdFY4UbV/fN8wkJAiDhj2Z1h2xLcHSa8g8pIvJbmRc1rRKr3yyMgd/pFUh/eguuWQVA1h2R/GQ3nrvsnE49aW9abQV/UGP2RC5v6SWdvOGkYXhb/WPJBJrv7x7Y2xg6lP+mIXpYl2o56+sKcuw0mK/AroEqxwj5ixKO1g+esW22DLNl4mMZD4GMxrd6I+6bm63dqdRapOTNXFucFl5YUxvXJHnh+s80cn8StkIDui+z0AfX9fy9UqMxr45Lu5iGLXC+m1hQhDYr88Ta7JHTIp/G2/vJiZ544aDjdThZ+oHZQ5I32enW/bcbwDn9BYcen18BnWxIBmiKHehuBNn3EEa3In5gF3t3bdrLkVyH0XkDYCFpgkz+CEon0smTbN4WCO6x/OuAkH/mvkq7bbLGnQkkxMuDojR0Sm/bZTOXWaNqQZbD8Ksmr/VHlnSE1daaVFqXIOA6QTEYllV7+SHlkIEUHZTcMc7GNNo5FT6Vz5WNsOKL7+dmjBl+WIE+yDWMoUayuKVGGXkPyddGtreOSCbqTow+c6w=="
            wr = ""
            cv = ""
            allowAds = false
            useUAPC = false
        }
        val context = dataStore.context
        // Only an explicit true selects the WebView route; a missing rlgnInfo or a null or false
        // flag falls through to the API route.
        return if (instagramConfig.rlgnInfo?.rqLgnDtaWw == true) {
            // Each selector field is run through AppHelper.processToStringValue before use, and
            // the list and map fields are then deserialized from that text.
            val contentParser = ContentParser().apply {
                script = AppHelper.processToStringValue(instagramConfig.parser, null, null)
                webviewScript = AppHelper.processToStringValue(instagramConfig.ws, null, null)
                // A null deserialization result becomes an empty list, so WebViewScrapper below
                // always gets a non-null watch list.
                watchResources = dataStore.dataUtils.deserialize<ArrayList<String>>(
                    AppHelper.processToStringValue(instagramConfig.wr, null, null),
                    InstagramWatchResourcesTypeToken().type,
                ) ?: ArrayList()
                urlConverter = dataStore.dataUtils.deserialize<HashMap<String, String>>(
                    AppHelper.processToStringValue(instagramConfig.cv, null, null),
                    InstagramUrlConverterTypeToken().type,
                ) ?: HashMap()
                // Flags and delays are copied as-is from the selector, with no defaulting or range
                // checks.
                useUAPC = instagramConfig.useUAPC
                allowAds = instagramConfig.allowAds
                wsDelay = instagramConfig.wsDla
                wsjnDelay = instagramConfig.wsjnDla
                vidato = instagramConfig.vidato
            }
            // This check runs when resolve is called, not on subscription. Callers therefore get a
            // thrown NetworkException instead of an onError, and later retry resubscriptions do
            // not recheck connectivity.
            if (!NetworkUtils.isConnected(context)) {
                throw NetworkException("Network is not connected")
            }
            AppLogger.tree.h()
            // The scraper is created once per resolve call and is shared by the starter and the
            // cancel runnable, so every retry attempt reuses this instance.
            val scraper = WebViewScrapper(contentParser.watchResources)
            // isScraping and sharedRef are created once here and captured by ScrapeStarter2, so
            // their values persist across resubscriptions made by retryWhen.
            val isScraping = AtomicBoolean(false)
            val sharedRef = Ref.ObjectRef<WebViewResult>()
            val scrapeStarter =
                ScrapeStarter2(scraper, dataStore, mediaUrl, contentParser, sharedRef, isScraping)
            // Observable.create defers the starter until subscription and runs it again on each
            // resubscription.
            val created = Observable.create<Any>(RxCallback(2, scrapeStarter))
            // The mapper output is cast to MediaFile, so any other value fails the stream with
            // ClassCastException. Because doFinally sits above retryWhen, the cancel runnable runs
            // after each attempt ends or is disposed.
            val mapped = created.map { WebViewResultToMediaFile(dataStore.webViewResultMapper, 1).apply(it) as MediaFile }
                .doFinally(ScrapperCancelRunnable(scraper, 2))
            // The post-execution thread is expected to be the UI thread.
            dataStore.postExecutionThread as UiThread
            // Only downstream delivery is moved to the main thread; unlike ScraperMediaSource, no
            // subscribeOn is applied to the scrape here.
            val observed = mapped.observeOn(AndroidSchedulers.mainThread())
            // retryWhen hands the error stream to DataFlowMapper. Each item its returned source
            // emits resubscribes the whole chain above, and its completion or error ends the
            // stream.
            observed.retryWhen { DataFlowMapper(dataStore, 3).apply(it) as ObservableSource<*> }
        } else {
            val videoUrlPattern = AppConfigHolder.appConfig.instagramVideoPattern
                ?: ".*/(p|tv|reel)/([^/]+)[/\\?].*"
            val shortCode = videoUrlPattern
                .toRegex()
                .find(mediaUrl)
                ?.groups
                ?.get(2)
                ?.value
            // Only a matched group 2 reaches the API. Otherwise the caller gets an
            // IllegalArgumentException through onError rather than a throw.
            if (shortCode != null) {
                // Reads appConfig.ins directly rather than instagramConfig, so when the config has
                // no Instagram entry the mobile user agent is used.
                val userAgent: String = if (
                    appConfig.ins?.useUAPC == true
                ) {
                    context.getString(R.string.user_agent_string_pc)
                } else {
                    // The mobile template is filled with the Android release, device model and
                    // build display id, in that order.
                    context.getString(
                        R.string.user_agent_string,
                        Build.VERSION.RELEASE,
                        Build.MODEL,
                        Build.DISPLAY,
                    )
                }
                val response: Observable<InstagramResponse> =
                    dataStore.service.getPostInfo(shortCode, 1, userAgent)
                // DataFlowMapper converts each InstagramResponse, and the result is cast to
                // MediaFile. This route adds no observeOn or retry, so it emits on whatever
                // scheduler the service uses.
                response.map { DataFlowMapper(dataStore.mapper, 2).apply(it) as MediaFile }
            } else {
                Observable.error(
                    IllegalArgumentException(
                        "Could not parse Instagram media short code $mediaUrl"
                    )
                )
            }
        }
    }
}
