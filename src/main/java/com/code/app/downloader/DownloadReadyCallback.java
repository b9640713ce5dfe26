/*
 * Bridges the untyped two-argument call to PageHandlerLambda. The lambda is built once with the
 * controller and page number, so every result passed in is handled with that fixed page.
 */
package com.code.app.downloader;

import com.code.app.downloader.model.DownloadSummary;

import java.util.List;

import callbacks.TwoArgCallback;

/**
 * DownloadController's query handler: hands (page of downloads, summary) to PageHandlerLambda.
 */
public final class DownloadReadyCallback implements TwoArgCallback {
    public final PageHandlerLambda handler;

    public DownloadReadyCallback(DownloadController controller, int page) {
        this.handler = new PageHandlerLambda(controller, page);
    }

    @Override
    public Object invoke(Object list, Object summary) {
        handler.invoke((List) list, (DownloadSummary) summary);
        // Callers of a Kotlin function type expect Unit back.
        return kotlin.Unit.INSTANCE;
    }
}
