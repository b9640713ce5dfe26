/*
 * Turns a fetch failure for one download into an ERROR notice to the manager's listeners, and
 * separately passes a discontinuity to a playback listener. The fields are typed Object, so the
 * casts in onResult decide what they must hold: a TwoArgCallback, a DownloadUpdate and a
 * DownloadManager2, which is how the second constructor stores them. onResult first hands the
 * captured update to the callback, then looks up the manager's current entry for downloadId and
 * marks that entry failed. invoke reuses downloadId as the discontinuity reason.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.google.android.exoplayer2.i2_2;

import callbacks.TwoArgCallback;
import checks.Preconditions;
import fetch.FetchError;
import listeners.ListenerAction;
import logging.AppLogger;
import playback.PlaybackEventListener;
import playback.PlaybackEventTime;
import results.ResultCallback;

public final class DownloadErrorHandler implements ResultCallback, ListenerAction {
    public final Object callback;
    public final int downloadId;
    public final Object downloadUpdate;
    public final Object manager;

    public DownloadErrorHandler(int downloadId, i2_2 downloadUpdate, i2_2 manager, PlaybackEventTime callback) {
        this.callback = callback;
        this.downloadId = downloadId;
        this.downloadUpdate = downloadUpdate;
        this.manager = manager;
    }

    @Override // ResultCallback
    public final void onResult(Object obj) {
        final TwoArgCallback callback = (TwoArgCallback) this.callback;
        final DownloadUpdate downloadUpdate = (DownloadUpdate) this.downloadUpdate;
        final DownloadManager2 downloadManager2 = (DownloadManager2) this.manager;
        int id = this.downloadId;
        FetchError error = (FetchError) obj;
        // All four null checks run before any work, so a null field or error throws before the
        // callback or any listener sees anything.
        Preconditions.checkNotNull(callback, "$callback");
        Preconditions.checkNotNull(downloadUpdate, "$downloadUpdate");
        Preconditions.checkNotNull(downloadManager2, "this$0");
        Preconditions.checkNotNull(error, "error");
        AppLogger.INSTANCE.getClass();
        com.google.gson.a_2.l();
        // The callback gets the captured update with a null second argument before the lookup, so
        // it runs even when the manager no longer has an entry for this id.
        callback.invoke(downloadUpdate, null);
        // The manager's stored entry for the id receives the error and goes to listeners, not the
        // captured object; when no entry exists, nothing more happens.
        DownloadUpdate update = downloadManager2.findUpdate(id);
        if (update != null) {
            update.setError(error.getThrowable());
            DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, update);
        }
    }

    @Override // ListenerAction
    public final void invoke(Object obj) {
        PlaybackEventListener listener = (PlaybackEventListener) obj;
        listener.onDiscontinuity();
        // The listener is told of the discontinuity first, then given downloadId as its reason.
        listener.onDiscontinuityReason(this.downloadId);
    }

    public DownloadErrorHandler(TwoArgCallback callback, DownloadUpdate downloadUpdate, DownloadManager2 manager,
            int downloadId) {
        this.callback = callback;
        this.downloadUpdate = downloadUpdate;
        this.manager = manager;
        this.downloadId = downloadId;
    }
}
