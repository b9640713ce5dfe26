/*
 * Loads a page into an off-screen WebView, runs a parser-supplied JavaScript function on it at
 * page events, and hands each result the page reports to a callback. Results come in through the
 * DATAPARSER JavaScript interface or through resource matching in BrowserWebViewClient. They pass
 * through onParserResult to a single-thread executor in onResult. That executor tracks whether a
 * finish event and some other event have both arrived, and then calls cancel to tear the WebView
 * down. The Flowable form of scrap first downloads the HTML over OkHttp or HttpURLConnection on an
 * IO thread, then feeds it to a fresh scrapper on the main thread and turns its callbacks into
 * stream items.
 */
package com.code.data.scrapper.webview

import ab.WebViewOreoSupport
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.RenderProcessGoneDetail
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import app.ads.RegexUtils
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.R
import com.code.data.scrapper.adblock.AdBlockWebViewClient
import com.code.data.scrapper.adblock.AdBlocker
import com.code.data.scrapper.adblock.PageEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.buffer
import okio.sink
import okio.source

/**
 * instanceId defaults to the current globalId, which then increments, so instances built without
 * one get 1000, 1001 and so on in creation order.
 */
class WebViewScrapper(
    private val watchResourcePatterns: List<String> = ArrayList(),
    val instanceId: Int = globalId++
) {

    private var webView: WebView? = null
    /**
     * Handler on the looper of the thread that built the WebView; destroyWebView posts destruction
     * to it, and it is null when that thread had no looper.
     */
    private var webViewHandler: Handler? = null
    // One thread handles page events in order; it ends after 3 idle seconds.
    private val eventExecutor: ThreadPoolExecutor =
        ThreadPoolExecutor(1, 1, 3, TimeUnit.SECONDS, LinkedBlockingQueue()).apply { allowCoreThreadTimeOut(true) }

    /**
     * URLs already reported by onLoadResource, so each matching URL is reported at most once per
     * scrapper even if the page loads it again.
     */
    private val matchResources = LinkedBlockingQueue<String>()

    /**
     * Set by onResult once any event other than FINISHED_LOAD arrives; together with isFinishing
     * it decides canCancel, and cancel resets both.
     */
    private var hasPreFinishedData: Boolean = false
    private var isFinishing: Boolean = false
    /**
     * Called with the result text, finalUrl at delivery time, the event name and whether this is
     * the last result; set by scrap and cleared by cancel.
     */
    private var resultCallback: ((String, String, String?, Boolean) -> Unit)? = null

    /**
     * Updated by page events and by the download step, and passed along with every result.
     */
    var finalUrl: String = ""

    inner class DataParserScriptInterface {
        @JavascriptInterface
        fun onResult(result: String?, point: String?) {
            // Page JavaScript calls DATAPARSER.onResult to report data; the call arrives on a
            // WebView background thread and is handed to the executor through onParserResult.
            onParserResult(result, point)
        }
    }

    class BrowserWebChromeClient(private val context: Context) : WebChromeClient() {

        /**
         * Uses the play icon as the video poster, and falls back to the default if decoding
         * throws.
         */
        override fun getDefaultVideoPoster(): Bitmap? {
            return try {
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_play_circle_filled_black_24dp
                )
            } catch (error: Throwable) {
                logging.AppLogger.logger.handle()
                super.getDefaultVideoPoster()
            }
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message
        ): Boolean {
            // Sends the new-window message straight back and reports it handled, without creating
            // a window.
            resultMsg.sendToTarget()
            return true
        }

        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            // Alerts, confirms and prompts are cancelled at once and reported handled, so the page
            // never waits on a dialog; blockAlert always returns true, so the super calls never
            // run.
            return blockAlert(result) || super.onJsConfirm(view, url, message, result)
        }

        override fun onJsConfirm(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult
        ): Boolean {
            return blockAlert(result) || super.onJsConfirm(view, url, message, result)
        }

        override fun onJsPrompt(
            view: WebView?,
            url: String?,
            message: String?,
            defaultValue: String?,
            result: JsPromptResult
        ): Boolean {
            return blockAlert(result) || super.onJsPrompt(view, url, message, defaultValue, result)
        }

        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Returning true consumes every console message.
            return true
        }

        private fun blockAlert(result: JsResult): Boolean {
            result.cancel()
            return true
        }
    }

    inner class BrowserWebViewClient(
        private val parser: ContentParser,
        private val preferJsonData: Boolean
    ) : AdBlockWebViewClient() {

        override fun isAllowAds(): Boolean {
            return parser.allowAds
        }

        override fun onLoadResource(view: WebView?, url: String?) {
            if (url != null && watchResourcePatterns.isNotEmpty()) {
                logging.AppLogger.logger.d()
                // Reports the first watch pattern a loaded URL matches as a LOAD_RESOURCE result;
                // later patterns are not checked, even when the URL was already reported.
                for (pattern in watchResourcePatterns) {
                    if (RegexUtils.matches(pattern, url)) {
                        logging.AppLogger.logger.d()
                        if (!matchResources.contains(url)) {
                            matchResources.add(url)
                            onParserResult(url, "LOAD_RESOURCE")
                        }
                        break
                    }
                }
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onPageCommitVisible(view: WebView, url: String) {
            // Runs the JSON script, without a fast pass, when useWSJNPageEvents contains cv, and
            // runs the preferred script when useWSPageEvent is set; both can fire for one commit.
            finalUrl = url
            if (parser.useWSJNPageEvent) {
                if (parser.useWSJNPageEvents?.contains("cv") == true) {
                    handlePageLoaded(
                        view,
                        "COMMIT_VISIBLE_JNPE",
                        getScript(parser, true),
                        getDelay(parser, true),
                        false
                    )
                }
            }

            if (parser.useWSPageEvent) {
                handlePageLoaded(
                    view,
                    "COMMIT_VISIBLE",
                    getScript(parser, preferJsonData),
                    getDelay(parser, preferJsonData)
                )
            }
        }

        @SuppressLint("SetJavaScriptEnabled")
        override fun onPageFinished(view: WebView, url: String) {
            finalUrl = url
            // Tracks whether any script was scheduled, so a finish is still reported when neither
            // branch runs.
            var doneWork = false

            if (parser.useWSJNPageEvent) {
                if (parser.useWSJNPageEvents?.contains("pf") == true) {
                    doneWork = true
                    handlePageLoaded(
                        view,
                        "FINISHED_LOAD_JNPE",
                        getScript(parser, true),
                        getDelay(parser, true),
                        false
                    )
                }
            }

            if (parser.useWSPageEvent) {
                doneWork = true
                handlePageLoaded(
                    view,
                    "FINISHED_LOAD",
                    getScript(parser, preferJsonData),
                    getDelay(parser, preferJsonData)
                )
            }

            if (!doneWork) {
                // An empty FINISHED_LOAD result is not forwarded by the Flowable scrap, but it
                // still lets onResult mark the page finished and reach canCancel.
                onParserResult("", "FINISHED_LOAD")
            }
        }

        override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
            // Destroys the dead view and returns true, so the app process is not killed along with
            // the renderer.
            view?.destroy()
            return true
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            // Blacklisted requests get an empty response instead of the network resource.
            return if (isBlacklist(request.url.toString()))
                AdBlocker.createEmptyResource()
            else
                super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            url: String?
        ): Boolean {
            // Returning true for a blacklisted URL stops the navigation.
            return isBlacklist(url) || super.shouldOverrideUrlLoading(view, url)
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return isBlacklist(request.url.toString()) || super.shouldOverrideUrlLoading(view, request)
        }

        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            return if (isBlacklist(url))
                AdBlocker.createEmptyResource()
            else
                super.shouldInterceptRequest(view, url)
        }

        /**
         * With delay 2000 and includeFast true, the script runs now as FINISHED_LOAD_FAST and
         * again after 2 seconds as FINISHED_LOAD. The JNPE calls pass false, so they get only the
         * delayed run, and a delay of 0 runs once right away.
         */
        private fun handlePageLoaded(
            view: WebView,
            pageEvent: String,
            script: String,
            delay: Long,
            includeFast: Boolean = true
        ) {
            if (script.isNotEmpty()) {
                if (delay > 0 && includeFast) {
                    executeScript(view, pageEvent + "_FAST", script)
                }
                if (delay > 0) {
                    // Posts to the current thread's looper, or to the main looper when there is
                    // none, because loadUrl must run on the WebView's thread.
                    Handler(Looper.myLooper() ?: Looper.getMainLooper())
                        .postDelayed(Runnable {
                            executeScript(view, pageEvent, script)
                        }, delay)
                } else {
                    executeScript(view, pageEvent, script)
                }
            } else {
                // An empty script is reported as a result under the event name, so the callback
                // still hears about the event.
                onParserResult("{result: 'Invalid parser script'}", pageEvent)
            }
        }

        /**
         * Matches getScript: the wsjn delay applies only when the JSON script is preferred and
         * non-empty, otherwise wsDelay applies; a null delay becomes 0.
         */
        private fun getDelay(parser: ContentParser, preferJsonParser: Boolean): Long {
            val delay = if (preferJsonParser) {
                if (parser.webViewScriptJson.isNullOrEmpty()) {
                    parser.wsDelay
                } else {
                    parser.wsjnDelay
                }
            } else {
                parser.wsDelay
            }

            return delay ?: 0
        }

        private fun getScript(parser: ContentParser, preferJsonParser: Boolean): String {
            return if (preferJsonParser && !parser.webViewScriptJson.isNullOrEmpty()) {
                parser.webViewScriptJson!!
            } else
                parser.webviewScript
        }

        private fun executeScript(view: WebView, event: String, script: String) {
            try {
                // The script is pasted in as a JavaScript expression and called with the event
                // name as its only argument, so it must evaluate to a function.
                val jsFn =
                    "javascript:(function(nativeData,parser){parser(nativeData);})('$event', $script);"
                view.loadUrl(jsFn)
            } catch (error: Throwable) {
                logging.AppLogger.logger.handle()
            }
        }

        private fun isBlacklist(url: String?): Boolean {
            // Only the extension of the file name guessed from the URL is compared against the
            // parser's list, which preferJsonData selects; when guessFileName returns null, the
            // literal x.x.x is compared instead.
            val fileName = URLUtil.guessFileName(url ?: "", null, null)
            val fName = fileName?.let {
                File(fileName).extension
            } ?: "x.x.x"
            val blacklistFiles = if (preferJsonData)
                parser.blacklistJsonFiles
            else parser.blacklistFiles

            return blacklistFiles.indexOf(fName) != -1
        }
    }
    
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun createWebView(context: Context, parser: ContentParser, preferJsonData: Boolean) {
        // Any earlier view is destroyed first, so one scrapper drives at most one WebView at a
        // time.
        destroyWebView()

        // The mobile user agent is filled from the OS release, device model and build display
        // string; useUAPC swaps in the fixed PC string.
        val userAgent = if (parser.useUAPC) context.getString(R.string.user_agent_string_pc)
        else
            context.getString(
                R.string.user_agent_string,
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.DISPLAY
            )

        webView = WebView(context)
        // Captured on the creating thread so that destruction later happens on the same thread,
        // even when cancel runs on the executor.
        webViewHandler =
            if (Looper.myLooper() != null) Handler(Looper.myLooper()!!) else null
        webView?.run {
            val webSettings = settings
            webSettings.allowFileAccess = true
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            webSettings.databaseEnabled = true
            webSettings.cacheMode = WebSettings.LOAD_DEFAULT
            // Wide viewport, overview mode and overlay scrollbars are enabled only with useUAPC.
            webSettings.useWideViewPort = parser.useUAPC
            webSettings.loadWithOverviewMode = parser.useUAPC

            if (parser.useUAPC) {
                scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                isScrollbarFadingEnabled = false
            }

            // When vidato is set, media may autoplay exactly when it is true; when it is null, the
            // default is left alone.
            if (parser.vidato != null) {
                webSettings.mediaPlaybackRequiresUserGesture = !parser.vidato!!
            }

            webSettings.setSupportMultipleWindows(false)
            // disable JavaScript popup windows
            webSettings.javaScriptCanOpenWindowsAutomatically = false
            webSettings.userAgentString = userAgent
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WebViewOreoSupport.configure(this)
            }

            // Wires result reporting, page-event handling with ad blocking and dialog suppression
            // to this view.
            addJavascriptInterface(DataParserScriptInterface(), "DATAPARSER")
            webViewClient = BrowserWebViewClient(parser, preferJsonData)
            webChromeClient = BrowserWebChromeClient(context)
        }
    }

    private fun destroyWebView() {
        try {
            logging.AppLogger.logger.d()
            val view = webView
            // Without a handler, the view is not destroyed here and only the references are
            // dropped.
            if (view != null && webViewHandler != null) {
                webViewHandler?.post {
                    view.destroy()
                }
            }
            webView = null
            webViewHandler = null
        } catch (error: Throwable) {
            logging.AppLogger.logger.handle()
        }
    }

    private fun getReferer(url: String): String {
        // Keeps only the scheme and authority of the URL and drops the path, query and fragment.
        val uri: Uri = Uri.parse(url)
        @Suppress("DEPRECATION")
        val b: Uri.Builder = Uri.Builder()
        val builder: Uri.Builder = b.scheme(uri.scheme)
        @Suppress("DEPRECATION")
        val referer: String = builder.authority(uri.authority).build().toString()
        return referer
    }

    @Throws(Exception::class)
    private fun okhttpDownloadWebPage(
        client: OkHttpClient,
        pageUrl: String,
        userAgent: String
    ): Pair<String, String> {
        val requestBuilder = Request.Builder()
        requestBuilder.url(pageUrl)
        requestBuilder.addHeader("user-agent", userAgent)
        requestBuilder.addHeader("Cache-Control", "no-cache")
        requestBuilder.method("GET", null)
        client.newCall(requestBuilder.build()).execute().run {
            // Taken from the response's request, so the URL reflects any redirects the client
            // followed.
            val finalUrl = request.url.toString()
            body?.string()?.let { data ->
                return Pair(data, finalUrl)
            }
        }
        // Reached only when the response has no body.
        throw Exception("Could not download web page $pageUrl")
    }

    @Throws(Exception::class)
    private fun okioDownloadPage(pageUrl: String, userAgent: String): Pair<String, String> {
        val url = URL(pageUrl)
        val conn = url.openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = true
        conn.setRequestProperty("User-Agent", userAgent)
        conn.connect()
        // Uses the Location header when present; otherwise pageUrl is returned as the final URL.
        val finalUrl = conn.getHeaderField("Location")
        // Reads the whole response into memory and decodes it as UTF-8.
        val jsonData = conn.inputStream?.let { inStream ->
            inStream.source().use { source ->
                ByteArrayOutputStream().use { outStream ->
                    val sink = outStream.sink().buffer()
                    sink.writeAll(source)
                    sink.flush()
                    outStream.toString("UTF-8")
                }
            }
        }

        return jsonData?.let {
            Pair(it, finalUrl ?: pageUrl)
        } ?: throw Exception("Could not download web page $pageUrl")
    }

    companion object {

        private var globalId = 1000

        /** Destroys a scrapper's WebView (the task DispatchRunnable kind 28 runs on its handler). */
        @JvmStatic
        fun a(view: WebView) {
            view.destroy()
        }
    }

    private fun onParserResult(result: String?, webDataEvent: String?) {
        // Null results are dropped; onResult captures the callback current at this moment.
        if (result != null) {
            onResult(result, webDataEvent, resultCallback)
        }
    }

    private fun onResult(
        result: String,
        webDataEvent: String?,
        nextCallback: ((String, String, String?, Boolean) -> Unit)?
    ) {
        // Runs on one thread, so events are handled in arrival order. For example, COMMIT_VISIBLE
        // sets hasPreFinishedData with canCancel false, then FINISHED_LOAD sets isFinishing and
        // canCancel becomes true. If the finish comes first, the next other event ends the run.
        eventExecutor.execute {
            val pageEvent = webDataEvent?.let { PageEvent.fromString(webDataEvent) }
            isFinishing = isFinishing || pageEvent === PageEvent.FINISHED_LOAD
            hasPreFinishedData = hasPreFinishedData || pageEvent !== PageEvent.FINISHED_LOAD
            // The scrapper stops once the page has finished loading and other data was delivered
            val canCancel: Boolean = isFinishing && hasPreFinishedData

            nextCallback?.invoke(result, finalUrl, webDataEvent, canCancel)

            if (canCancel) {
                // Tasks already queued still invoke the callback they captured, since cancel only
                // clears the field.
                cancel()
            }
        }
    }
    
    /**
     * Clears the callback and both flags so a later scrap starts fresh, and destroys the WebView.
     */
    fun cancel() {
        logging.AppLogger.logger.d()
        resultCallback = null
        isFinishing = false
        hasPreFinishedData = false
        destroyWebView()
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun scrap(
        ctx: Context,
        pageUrl: String,
        parser: ContentParser,
        resultCallback: (String, String, String?, Boolean) -> Unit
    ) {
        logging.AppLogger.logger.d()
        // Loads the URL directly; results arrive through page events and resource matching.
        finalUrl = pageUrl
        this.resultCallback = resultCallback
        createWebView(ctx, parser, false)
        webView?.loadUrl(pageUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    fun scrap(
        ctx: Context,
        pageUrl: String,
        parser: ContentParser,
        html: String,
        preferJsonData: Boolean,
        resultCallback: (String, String, String?, Boolean) -> Unit
    ) {
        logging.AppLogger.logger.d()
        finalUrl = pageUrl
        this.resultCallback = resultCallback
        createWebView(ctx, parser, preferJsonData)
        // The injected script runs the chosen parser as DOM_LOADED on window.onload; if the HTML
        // has no closing head tag, replace leaves it unchanged and no script is injected.
        val scriptData = if (preferJsonData) parser.webViewScriptJson else parser.webviewScript
        val localScript = "<script type='text/javascript'>" +
                "window.onload = function(){" +
                "(function(nativeData,parser){parser(nativeData);})('DOM_LOADED', $scriptData);" +
                "};" +
                "</script>"

        val contentHtml = html.replace("</head>", "$localScript</head>")
        // pageUrl is the base URL, so relative links and origin rules resolve as if the page were
        // fetched from it.
        webView?.loadDataWithBaseURL(finalUrl, contentHtml, "text/html", "UTF-8", null)
    }

    fun scrap(
        context: Context,
        okHttpClient: OkHttpClient,
        pageUrl: String,
        contentParser: ContentParser,
        preferJsonData: Boolean
    ): Flowable<Pair<String, String>> {
        logging.AppLogger.logger.d()
        // Built the same way as in createWebView, so the download and the WebView present the same
        // agent.
        val userAgent =
            if (contentParser.useUAPC) context.getString(R.string.user_agent_string_pc) else context.getString(
                R.string.user_agent_string,
                Build.VERSION.RELEASE,
                Build.MODEL,
                Build.DISPLAY
            )
        val scrapper = this
        return Flowable.create<Pair<String, String>>({ flowableEmitter ->
            if (flowableEmitter.isCancelled) {
                return@create
            }
            try {
                val download: Pair<String, String>
                // Any OkHttp failure, including a missing body, falls back to HttpURLConnection;
                // if that fails too, the outer catch reports the error.
                download = try {
                    scrapper.okhttpDownloadWebPage(okHttpClient, pageUrl, userAgent)
                } catch (error: Throwable) {
                    scrapper.okioDownloadPage(pageUrl, userAgent)
                }
                download.let { data ->
                    if (data.second.isNotEmpty()) {
                        scrapper.finalUrl = data.second
                    }
                    logging.AppLogger.logger.d()
                    if (!flowableEmitter.isCancelled) {
                        flowableEmitter.onNext(data)
                        flowableEmitter.onComplete()
                    }
                }
            } catch (error: Throwable) {
                logging.AppLogger.logger.handle()
                // Errors are delivered only to a live subscriber; a failure while delivering is
                // logged instead of thrown.
                if (!flowableEmitter.isCancelled) {
                    try {
                        flowableEmitter.onError(error)
                    } catch (error2: io.reactivex.rxjava3.exceptions.UndeliverableException) {
                        logging.AppLogger.logger.handle()
                    } catch (error2: Throwable) {
                        logging.AppLogger.logger.handle()
                    }
                }
            }
        }, BackpressureStrategy.BUFFER)
            .subscribeOn(Schedulers.io())
            .flatMap { (html, url) ->
                var foundResources = false
                // Runs on the main thread because the nested scrapper creates and drives a
                // WebView.
                Flowable.create<Pair<String, String>>({ resultEmitter ->
                    if (resultEmitter.isCancelled) {
                        return@create
                    }
                    // A new scrapper with the same watch patterns handles the downloaded HTML;
                    // this instance only downloads.
                    val webViewScrapper = WebViewScrapper(watchResourcePatterns)
                    webViewScrapper.scrap(
                        context,
                        pageUrl,
                        contentParser,
                        html,
                        preferJsonData
                    ) { res, rurl, pageEvent, canCancel ->
                        run {
                            // Non-empty results are emitted paired with the downloaded URL, not
                            // with the rurl the callback receives.
                            if (res.isNotEmpty() && !resultEmitter.isCancelled) {
                                foundResources = true
                                if (!resultEmitter.isCancelled) {
                                    resultEmitter.onNext(Pair(res, url))
                                }
                            }
                            // At the last result, the stream completes if any data was emitted, or
                            // fails with an error naming this outer instance's id.
                            if (canCancel && !resultEmitter.isCancelled) {
                                try {
                                    if (!foundResources) {
                                        val pageResourceErr =
                                            Exception("WebViewScraper $instanceId could not find json data")
                                        resultEmitter.onError(pageResourceErr)
                                    } else
                                        resultEmitter.onComplete()
                                } catch (error: Throwable) {
                                    resultEmitter.onError(error)
                                }
                            }
                        }
                    }
                }, BackpressureStrategy.BUFFER).subscribeOn(AndroidSchedulers.mainThread())
            }
    }
}
