package com.code.app.downloader

import com.code.app.downloader.model.FileInfo
import kotlin.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class ErrorHandlerLambda(
    private val controller: DownloadController,
    private val url: String
) : Lambda<Unit>(2), Function2<FileInfo?, Throwable?, Unit> {
    /**
     * The placeholder has every status flag false and sizes zero, so it reads as neither running
     * nor finished; the cause travels only in exception.
     */
    override fun invoke(info: FileInfo?, error: Throwable?) {
        // Reporting runs in the controller's scope after invoke returns; an unset cancelJob drops
        // the error.
        controller.coroutineScope.launch {
            // Without file info, report a placeholder entry carrying only the url and the error
            controller.cancelJob?.invoke(
                info ?: FileInfo(
                    url, "", 0L, false, null, null, null, null, null, null, null, null,
                    false, false, false, false, false, null, 0, false, false, null,
                    false, 0L, error, 0L, null,
                    // defaults only dimensions (0x0) and originalTitle (""), which hashCode reads
                    0x10 or 0x80
                )
            )
        }
    }
}
