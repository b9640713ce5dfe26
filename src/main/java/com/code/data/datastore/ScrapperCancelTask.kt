/*
 * Builds a dispose-time Action that cancels whichever scrapper the shared Ref holds, if any.
 */
package com.code.data.datastore

import com.code.data.scrapper.webview.WebViewScrapper
import logging.AppLogger
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.functions.Action

/**
 * Cancels the running WebViewScrapper
 */
fun cancelTask(scrapper: Ref.ObjectRef<WebViewScrapper?>) = Action {
    AppLogger.debug()
    scrapper.element?.cancel()
}
