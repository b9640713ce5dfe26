package com.code.app.downloader.workder;

import coroutine.BaseContinuation;

import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended processDownload call.
 */
public final class ProcessDownloadContinuation extends BaseContinuation {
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
        // Resumes with null as the first argument and passes this object, which holds the saved
        // label and result.
        return worker.processDownload(null, this);
    }

    public ProcessDownloadContinuation(DownloadWorker downloadWorker, Continuation continuation) {
        super(continuation);
        this.downloadWorker = downloadWorker;
    }
}
