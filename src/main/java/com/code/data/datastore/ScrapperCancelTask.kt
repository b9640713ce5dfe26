package com.code.data.datastore

import com.code.data.scrapper.webview.WebViewScrapper
import logging.AppLogger
import kotlin.jvm.internal.Ref
import ok.Runnable

/**
 * Cancels the running WebViewScrapper
 */
fun cancelTask(scrapper: Ref.ObjectRef<WebViewScrapper?>) = Runnable {
    AppLogger.debug()
    // The element is still null if creating the scrapper threw, and then nothing is cancelled.
    scrapper.element?.cancel()
}
