/*
 * Builds a fresh WebViewScrapper on each call and stores it in the shared ref so other holders can
 * reach that instance. It returns that scrape as an Observable.
 */
package com.code.data.datastore

import com.code.data.scrapper.ContentParser
import com.code.data.scrapper.webview.WebViewScrapper
import kotlin.jvm.internal.Ref

class WebViewScrapperFactory(
    private val contentParser: ContentParser,
    private val scrapperRef: Ref.ObjectRef<WebViewScrapper?>,
    private val owner: MediaRepository,
    private val mediaUrl: String
) : () -> Any {
    override fun invoke(): Any {
        scrapperRef.element =
            WebViewScrapper(contentParser.watchResources)
        // The ref was assigned just above, so the non-null assertion holds.
        return scrapperRef.element!!.scrap(
            owner.context,
            owner.okHttpClient,
            mediaUrl,
            contentParser,
            false
        ).toObservable()
    }
}
