/*
 * Relays an old and new download update to the controller's retryJob inside a coroutine on the
 * controller's scope.
 */
package com.code.app.downloader

import com.code.app.downloader.model.DownloadUpdate
import callbacks.TwoArgCallback
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ChangedHandlerLambda(
    private val controller: DownloadController
) : Lambda<Unit>(2), TwoArgCallback<DownloadUpdate?, DownloadUpdate?, Unit> {
    override fun invoke(old: DownloadUpdate?, new: DownloadUpdate?) {
        controller.coroutineScope.launch {
            // retryJob is read when the coroutine runs, and a null handler drops the pair.
            controller.retryJob?.invoke(old, new)
        }
    }
}
