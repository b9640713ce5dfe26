/*
 * Continuation object for DownloadWorker.doWork. It keeps that function's saved locals in spilled0
 * to spilled2, its resume point in label and the value it resumed with in result. invokeSuspend
 * stores the value, sets label's top bit and calls doWork again with this object.
 */
package com.code.app.downloader.workder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class DoWorkContinuation extends ContinuationImpl {
    Object spilled0, spilled1, spilled2;
    int label;
    Object result;
    final DownloadWorker downloadWorker;

    public DoWorkContinuation(DownloadWorker downloadWorker, Continuation continuation) {
        super(continuation);
        this.downloadWorker = downloadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return downloadWorker.doWork(this);
    }
}
