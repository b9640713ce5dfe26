/*
 * Turns each scrape callback into emitted WebViewResult items: a payload that is itself a URL
 * becomes one result, and anything else is read as a JSON list whose items with valid URLs are
 * emitted. The shared BooleanRef remembers across calls whether anything was emitted, so the call
 * with finished true ends the stream with either an error or a plain completion.
 */
package com.code.data.datastore

import android.util.Patterns
import com.code.data.model.webview.WebViewResult
import kotlin.jvm.internal.Ref
import logging.AppLogger

class FacebookScrapCallback(
    private val foundResources: Ref.BooleanRef,
    private val resultEmitter: (WebViewResult?, Throwable?, Boolean) -> Unit,
    private val owner: DataStoreConfig
) : (String, String, String?, Boolean) -> Unit {
    /**
     * Emitter arguments are (result, error, finished), and only the closing branch passes finished
     * as true.
     */
    override fun invoke(res: String, p2: String, type: String?, finished: Boolean) {
        val matcher = Patterns.WEB_URL.matcher(res)
        if (matcher.matches()) {
            foundResources.element = true
            val webViewResult = WebViewResult()
            webViewResult.url = (res)
            resultEmitter.invoke(webViewResult, null, false)
        } else {
            val resultTypeToken = WebViewResultListType()
            val listResult =
                owner.dataUtils.deserialize<List<WebViewResult>>(res, resultTypeToken.type)
            listResult?.forEach { item: WebViewResult ->
                try {
                    item.parentTitle = item.title
                    // parentTitle keeps the original title, and dots become spaces, so
                    // "clip.part.one" shows as "clip part one".
                    item.title = item.title?.replace(".", " ")
                    if (item.url?.isNotEmpty() == true && Patterns.WEB_URL.matcher(item.url)
                            .matches()
                    ) {
                        foundResources.element = true
                        resultEmitter.invoke(item, null, false)
                    }
                } catch (e: Throwable) {
                    AppLogger.error(e)
                }
            }

        }
        if (finished) {
            if (!foundResources.element) {
                try {
                    resultEmitter.invoke(
                        null,
                        IllegalStateException("FBD could not find media file"),
                        true
                    )
                } catch (e: Throwable) {
                    resultEmitter.invoke(null, e, true)
                }
            } else {
                resultEmitter.invoke(null, null, true)
            }
        }
    }

}
