/*
 * Reacts to the result of one fetch call for a download, choosing the reaction by the callbackType
 * fixed at construction. Type 2, which the two-argument constructor always sets, treats the result
 * as a FetchRequest and reports QUEUED. Types 0 and 1 treat it as a FetchError and report ERROR
 * when an update is present, with type 0 also logging. Every other type first stores the error's
 * throwable on the update, then reports ERROR and logs.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import checks.Preconditions;
import fetch.FetchError;
import fetch.FetchRequest;
import logging.AppLogger;
import results.ResultCallback;

public final class FetchListener implements ResultCallback {
    public final int callbackType;
    public final DownloadUpdate downloadUpdate;
    public final DownloadManager2 manager;

    public FetchListener(DownloadManager2 downloadManager2, DownloadUpdate downloadUpdate) {
        this.callbackType = 2;
        this.manager = downloadManager2;
        this.downloadUpdate = downloadUpdate;
    }

    @Override // ResultCallback
    public final void onResult(Object obj) {
        int callbackType = this.callbackType;
        DownloadManager2 downloadManager2 = this.manager;
        DownloadUpdate downloadUpdate = this.downloadUpdate;
        switch (callbackType) {
            case 0:
                FetchError error = (FetchError) obj;
                Preconditions.checkNotNull(downloadManager2, "this$0");
                Preconditions.checkNotNull(error, "error");
                // Types 0 and 1 skip the notice for a null update, but the manager and the error
                // must still be non-null.
                if (downloadUpdate != null) {
                    DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, downloadUpdate);
                }
                AppLogger.INSTANCE.getClass();
                com.google.gson.a_2.l();
                break;
            case 1:
                FetchError error2 = (FetchError) obj;
                Preconditions.checkNotNull(downloadManager2, "this$0");
                Preconditions.checkNotNull(error2, "it");
                if (downloadUpdate != null) {
                    DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, downloadUpdate);
                }
                break;
            case 2:
                // The request itself is not read; only its arrival triggers the QUEUED notice.
                FetchRequest request = (FetchRequest) obj;
                DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.QUEUED, downloadUpdate);
                break;
            default:
                FetchError error3 = (FetchError) obj;
                // This branch dereferences downloadUpdate without a check, so it needs a non-null
                // update; the error is stored before listeners see the update.
                downloadUpdate.setError(error3.getThrowable());
                DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, downloadUpdate);
                AppLogger.INSTANCE.getClass();
                com.google.gson.a_2.l();
                break;
        }
    }

    /**
     * Any int other than 0, 1 or 2, e.g. 3, selects the default branch of onResult.
     */
    public FetchListener(DownloadManager2 downloadManager2, int callbackType, DownloadUpdate downloadUpdate) {
        this.callbackType = callbackType;
        this.downloadUpdate = downloadUpdate;
        this.manager = downloadManager2;
    }
}
