/*
 * Starts a WebViewScrapper scrape of mediaUrl and turns every scrape callback into emissions on
 * the emitter given to invoke. Each callback checks the raw result for marker strings and finalUrl
 * for the parser's error substrings, choosing at most one error. Without an error it builds a
 * result list, from a JSON list or a single URL, and emits each item with the done flag false.
 * openVideoInfo keeps a titled video whose title or id later results reuse, and foundResources
 * records across callbacks whether anything was emitted, so the final callback can report not
 * found. The emitter gets done true on an error or when fallbackCompleted is set.
 */
package com.code.data.datastore

import com.code.data.model.webview.WebViewResult
import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import com.code.domain.app.model.ContentSelector
import com.google.gson.a_2
import com.videoreddit.redditdownloader.downloadredditvideo.R
import errors.ServerException
import io.reactivex.rxjava3.internal.operators.observable.y_2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import errors.NonRetryableException
import exceptions.NotDownloadableException
import errors.ServiceException

class ScrapLauncher(
    private val scrapper: WebViewScrapper,
    private val owner: ServiceTypeResolver,
    private val mediaUrl: String,
    private val parser: ContentParser,
    private val openVideoInfo: Ref.ObjectRef<WebViewResult?>,
    private val selector: ContentSelector,
    private val foundResources: AtomicBoolean
) : ((WebViewResult?, Throwable?, Boolean) -> Unit) -> Unit {
    /**
     * The scrape callback can run many times; invoke itself never calls the emitter.
     */
    override fun invoke(emitter: (WebViewResult?, Throwable?, Boolean) -> Unit) {
        this.scrapper.scrap(
            this.owner.context,
            this.mediaUrl,
            this.parser
        ) { result: String, finalUrl: String, runTimeError: String?, fallbackCompleted: Boolean ->
            a_2.h()
            var error: Exception? = null
            val resultList = ArrayList<WebViewResult>()
            // Branches are tried in order, so a marker string wins over a URL error; when an error
            // branch is taken resultList stays empty and only the error is emitted.
            when {
                result.contains("manifest_restricted") ||
                        result.contains("resource_login_required") -> error =
                    NonRetryableException(result)

                result.contains("social_content_not_found") ->
                    error = ServiceException(
                        this.owner.context.getString(
                            R.string.error_media_not_found_message_details
                        ) + "\n" + this.mediaUrl + "\n==> \uD83D\uDEAB " + finalUrl
                    )

                // The final URL and 0 are passed to NotDownloadableException.
                result.contains("social_content_type_not_downloadable") ->
                    error =
                        NotDownloadableException(finalUrl, 0)

                this.parser.getUrlErrors()?.any {
                    finalUrl.contains(it)
                } == true -> error =
                    ServerException(
                        this.owner.context.getString(
                            R.string.error_media_not_found_message_details
                        ) + "\n" + this.mediaUrl + "\n==> \uD83D\uDEAB " + finalUrl
                    )

                else -> {
                    // As with the single-result path below, y_2.z returning null for the raw
                    // result selects JSON list parsing.
                    if (y_2.z(result) == null) {
                        val webViewResults: List<WebViewResult>? = this.owner.dataUtils.deserialize(
                            result,
                            WebViewResultListTypeC().type
                        )
                        webViewResults?.forEach { _res ->
                            var res = _res
                            // A Throwable from one entry is caught, a_2.l() runs, and that entry
                            // is skipped while the rest continue.
                            try {
                                res.parentTitle = res.title
                                res.title = res.title?.replace(".", " ")
                                if (res.isVideo) {
                                    // Video entries whose url gives null from y_2.z are dropped.
                                    if (y_2.z(res.url) == null) return@forEach
                                    // Only the first titled video is kept here, so later videos do
                                    // not replace it.
                                    if (this.openVideoInfo.element == null) {
                                        if (!res.title.isNullOrEmpty()) this.openVideoInfo.element =
                                            res
                                    }
                                    // A blob URL is never emitted as itself; its title is copied
                                    // onto openVideoInfo, which is added only if its own URL also
                                    // starts with "blob:". E.g. the first titled blob video
                                    // becomes openVideoInfo just above, so that same object is
                                    // added.
                                    if (res.url.startsWith("blob:")) {
                                        if (!res.title.isNullOrEmpty()) {
                                            this.openVideoInfo.element?.also { it.title = res.title }
                                                ?.also {
                                                    if (it.url.startsWith("blob:"))
                                                        resultList.add(this.openVideoInfo.element!!)
                                                }
                                        }
                                        return@forEach
                                    }
                                    // Live or master-playlist entries without children are
                                    // replaced by what y_2.C returns, with the last argument true.
                                    if (res.isLiveStream || res.isMasterPlaylist) {
                                        if (res.children.isNullOrEmpty()) {
                                            res = y_2.C(
                                                this.owner.context,
                                                res.url,
                                                res,
                                                this.parser,
                                                true
                                            )
                                        }
                                    }
                                    // Entries left with an empty url are skipped; openVideoInfo is
                                    // replaced when it is null or its title is empty.
                                    if (res.url.isNotEmpty()) {
                                        res.url = y_2.j(res.url, this.parser)
                                        if (this.openVideoInfo.element?.title.isNullOrEmpty()) {
                                            this.openVideoInfo.element = res
                                        }
                                        resultList.add(res)
                                    }
                                } else if (y_2.z(res.url) != null || res.thumb?.let { y_2.z(it) } != null) {
                                    resultList.add(res)
                                }
                            } catch (ex: Throwable) {
                                a_2.l()
                            }
                        }
                    } else {
                        // The raw result goes to y_2.C along with the current openVideoInfo, which
                        // may be null, and the last argument false.
                        val res = y_2.C(
                            this.owner.context,
                            result,
                            this.openVideoInfo.element,
                            this.parser,
                            false
                        )
                        if (res.url.isNotEmpty()) {
                            res.url = y_2.j(res.url, this.parser)
                            // With useIdTit set, a non-empty id on openVideoInfo becomes the
                            // title; otherwise the result's title with dots replaced by spaces is
                            // used.
                            res.title = if (this.selector.useIdTit) {
                                this.openVideoInfo.element?.id.let {
                                    if (it.isNullOrEmpty()) res.title?.replace(".", " ")
                                    else this.openVideoInfo.element?.id
                                }
                            } else res.title?.replace(".", " ")
                            resultList.add(res)
                        }
                    }
                }
            }
            // The flag is only ever set to true, never reset, so one productive callback counts
            // for every later one.
            if (resultList.isNotEmpty()) this.foundResources.set(true)
            resultList.forEach {
                emitter.invoke(it, null, false)
            }
            if (error == null) {
                if (fallbackCompleted) {
                    if (!this.foundResources.get()) {
                        try {
                            emitter.invoke(
                                null,
                                ServiceException("Could not find media file"),
                                true
                            )
                        } catch (ex: Throwable) {
                            // If emitting the not-found error throws, that Throwable is emitted
                            // instead with done true.
                            emitter.invoke(null, ex, true)
                        }
                    } else emitter.invoke(null, null, true)
                }
            } else emitter.invoke(null, error, true)
        }
    }
}
