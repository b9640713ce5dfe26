/*
 * Continuation object for DownloadWorker.awaitDownloads, with one saved local in spilled0.
 * invokeSuspend records the resume value in result, sets the top bit of label and re-enters
 * awaitDownloads with this object. It passes null as the first argument, so on resumption
 * awaitDownloads works from the state held here rather than from a new argument.
 */
package com.code.app.downloader.workder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProcessDownloadContinuation extends ContinuationImpl {
    Object spilled0;
    int label;
    Object result;
    final DownloadWorker downloadWorker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        DownloadWorker worker = downloadWorker;
        int defaultState = DownloadWorker.DEFAULT_STATE;
        return worker.awaitDownloads(null, this);
    }

    public ProcessDownloadContinuation(DownloadWorker downloadWorker, Continuation continuation) {
        super(continuation);
        this.downloadWorker = downloadWorker;
    }
}
