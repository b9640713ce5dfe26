/*
 * Serves as a coroutine block that hands one download summary to the controller's fetchJob.
 */
package com.code.app.downloader

import com.code.app.downloader.model.DownloadSummary
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NotifySummaryCoroutine(
    private val controller: DownloadController,
    private val summary: DownloadSummary
) : (CoroutineScope, Any?) -> Any? {
    /** The form DownloadController launches as the coroutine's block (the continuation is unused). */
    constructor(controller: DownloadController, summary: DownloadSummary, continuation: Continuation<*>?) : this(controller, summary)

    fun run() {
        controller.fetchJob?.invoke(summary)
    }

    /**
     * Ignores both arguments, calls run and returns Unit as the block's result; a null fetchJob
     * makes the call do nothing.
     */
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? {
        run()
        return Unit
    }
}
