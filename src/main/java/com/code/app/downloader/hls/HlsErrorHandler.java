/*
 * Coroutine exception handler bound to one task: an uncaught failure marks the task ERROR and
 * reports it, with the task's downloadId, through the task's callback.
 */
package com.code.app.downloader.hls;

import com.code.app.downloader.model.DownloadStatus;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import logging.AppLogger;

import java.util.concurrent.CancellationException;

public final class HlsErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final HlsDownloadTask task;

    public HlsErrorHandler(HlsDownloadTask task) {
        super(CoroutineExceptionHandler.Key);
        this.task = task;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        // A task already CANCELLED, or a CancellationException, counts as an expected stop: only
        // the message is logged, and status and callback are left alone.
        if (this.task.status != DownloadStatus.CANCELLED && !(exception instanceof CancellationException)) {
            AppLogger.l();
            this.task.setStatus(DownloadStatus.ERROR);
            DownloadCallback callback = this.task.callback;
            if (callback != null) {
                ((HlsStatusListener) callback).onError(this.task.downloadId, exception);
            }
        } else {
            AppLogger.j(exception.getMessage());
        }

    }
}
