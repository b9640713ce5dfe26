package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadUpdate;

import fetchcore.ResultCallback;

/**
 * The error side of a re-enqueue or retry (FileCheckCallback): reports it as FetchListener does for
 * the same type.
 */
public final class DownloadResultCallback implements ResultCallback {
    public final FetchListener listener;

    public DownloadResultCallback(DownloadManager2 manager, int type, DownloadUpdate update) {
        this.listener = new FetchListener(manager, type, update);
    }

    @Override
    public void onResult(Object obj) {
        listener.onResult(obj);
    }
}
