package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import kotlin.jvm.functions.Function2;
import checks.Preconditions;
import com.tonyodev.fetch2.Error;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import logging.AppLogger;
import com.tonyodev.fetch2core.Func;

/**
 * This class has two roles. As a ResultCallback it reports a failed fetch for one download. As a
 * ListenerAction it forwards a discontinuity to a playback listener and passes downloadId as the
 * reason.
 */
public final class DownloadErrorHandler implements Func, ListenerSet.Event {
    public final Object callback;
    public final int downloadId;
    public final Object downloadUpdate;
    public final Object manager;

    public DownloadErrorHandler(int downloadId, Player.PositionInfo downloadUpdate, Player.PositionInfo manager, Object callback) {
        this.callback = callback;
        this.downloadId = downloadId;
        this.downloadUpdate = downloadUpdate;
        this.manager = manager;
    }

    @Override // Func
    public final void call(Object obj) {
        // The fields are typed Object so both constructors can share them. Each method casts them
        // back to the types it needs, and a mismatched type throws ClassCastException.
        final Function2 callback = (Function2) this.callback;
        final DownloadUpdate downloadUpdate = (DownloadUpdate) this.downloadUpdate;
        final DownloadManager2 downloadManager2 = (DownloadManager2) this.manager;
        int id = this.downloadId;
        Error error = (Error) obj;
        Preconditions.checkNotNull(callback, "$callback");
        Preconditions.checkNotNull(downloadUpdate, "$downloadUpdate");
        Preconditions.checkNotNull(downloadManager2, "this$0");
        Preconditions.checkNotNull(error, "error");
        AppLogger.INSTANCE.getClass();
        com.google.gson.a_2.l();
        // The callback gets the update captured at construction, before the manager's current
        // entry is looked up by id.
        callback.invoke(downloadUpdate, null);
        DownloadUpdate update = downloadManager2.findUpdate(id);
        // If the manager no longer holds this id, only the callback fires and no ERROR is
        // broadcast.
        if (update != null) {
            update.setError(error.getThrowable());
            DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, update);
        }
    }

    @Override // ListenerSet.Event
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        listener.onPositionDiscontinuity(this.downloadId);
        listener.onPositionDiscontinuity((Player.PositionInfo) this.downloadUpdate, (Player.PositionInfo) this.manager, this.downloadId);
    }

    public DownloadErrorHandler(Function2 callback, DownloadUpdate downloadUpdate, DownloadManager2 manager,
            int downloadId) {
        this.callback = callback;
        this.downloadUpdate = downloadUpdate;
        this.manager = manager;
        this.downloadId = downloadId;
    }
}
