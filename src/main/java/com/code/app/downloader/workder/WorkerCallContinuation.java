/*
 * Continuation object for DownloadWorker.buildForegroundInfo, with four saved locals in spilled0
 * to spilled3. invokeSuspend stores the resume value in result, sets the top bit of label and
 * calls buildForegroundInfo again. It passes null as the first argument and this object as the
 * continuation, so the call resumes from the saved label and slots.
 */
package com.code.app.downloader.workder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class WorkerCallContinuation extends ContinuationImpl {
    Object spilled0, spilled1, spilled2, spilled3;
    int label;
    Object result;
    final DownloadWorker downloadWorker;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        DownloadWorker worker = downloadWorker;
        int defaultState = DownloadWorker.DEFAULT_STATE;
        return worker.buildForegroundInfo(null, this);
    }

    public WorkerCallContinuation(DownloadWorker downloadWorker, Continuation continuation) {
        super(continuation);
        this.downloadWorker = downloadWorker;
    }
}
