package com.code.app.downloader.manager;

import android.content.Context;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.io.File;
import java.util.List;

import callbacks.TaggedCallback;
import connectivity.ListUtils;
import fetchapi.DownloadRequest;
import fetchapi.DownloadState;
import fetchapi.EnqueueMode;
import fetchapi.FetchClient;
import fetchapi.RequestInfo;
import fetchcore.OptionalResultCallback;
import fetchcore.ResultCallback;
import app.media.MediaUtils;

/**
 * Type 0 handles a looked-up download: a completed download whose file is gone is enqueued again,
 * anything else is handed back to the fetch instance. Type 1 handles the result of that re-enqueue.
 */
public final class FileCheckCallback implements OptionalResultCallback, ResultCallback {
    public final int type;
    public final DownloadManager2 manager;
    public final int downloadId;
    public final DownloadUpdate update;

    /**
     * Argument order selects the type. (manager, id, update) builds type 0.
     */
    public FileCheckCallback(DownloadManager2 manager, int downloadId, DownloadUpdate update) {
        this.type = 0;
        this.manager = manager;
        this.downloadId = downloadId;
        this.update = update;
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                DownloadManager2 manager = this.manager;
                DownloadUpdate update = this.update;
                int downloadId = this.downloadId;
                DownloadRequest download = (DownloadRequest) obj;
                // A null lookup result ends here without doing anything.
                if (download != null) {
                    com.tonyodev.fetch2.database.d_2 downloadInfo = (com.tonyodev.fetch2.database.d_2) download;
                    // A download that is not completed, or is completed with its file still on
                    // disk, goes back to fetch for this id. Only a completed download whose file
                    // is missing falls through to be enqueued again.
                    if (downloadInfo.y() != DownloadState.COMPLETED || new File(downloadInfo.o()).exists()) {
                        FetchClient fetch = manager.getFetch();
                        TaggedCallback successCallback = new TaggedCallback(manager, downloadId);
                        DownloadResultCallback resultCallback = new DownloadResultCallback(manager, 1, update);
                        com.tonyodev.fetch2.fetch.b0_2 fetchImpl = (com.tonyodev.fetch2.fetch.b0_2) fetch;
                        List ids = java.util.Collections.singletonList(downloadId);
                        com.tonyodev.fetch2.fetch.c_2 callbackWrapper = new com.tonyodev.fetch2.fetch.c_2(4, successCallback, resultCallback);
                        synchronized (fetchImpl.j) {
                            fetchImpl.g();
                            fetchImpl.d.e(new com.tonyodev.fetch2.fetch.z_2(fetchImpl, resultCallback, callbackWrapper, ids));
                        }
                        return;
                    }
                    // The replace mode is set before the request is handed to fetch below.
                    downloadInfo.x().setEnqueueMode(EnqueueMode.REPLACE_EXISTING);
                    FetchClient fetch = manager.getFetch();
                    RequestInfo request = downloadInfo.x();
                    // A type 1 instance handles the outcome of this enqueue.
                    FileCheckCallback enqueueCallback = new FileCheckCallback(manager, update, downloadId);
                    DownloadResultCallback resultCallback = new DownloadResultCallback(manager, 0, update);
                    ((com.tonyodev.fetch2.fetch.b0_2) fetch).c(request, enqueueCallback, resultCallback);
                }
                return;
            }
            default: {
                DownloadManager2 manager = this.manager;
                DownloadManager2.queryUpdates$default(manager, false, 0, Integer.MAX_VALUE, null, 120);
                DownloadUpdate update = this.update;
                if (update != null) {
                    // The file is marked as present again before listeners see the QUEUED status.
                    update.setDownloadFileExist(true);
                    DownloadManager2.notifyListeners$default(manager, DownloadStatus.QUEUED, update);
                }
                Context context = manager.context;
                // Uses the download id, the same id the completed and failed notifications are
                // shown under.
                MediaUtils.cancelNotification(this.downloadId, context);
                return;
            }
        }
    }

    /**
     * (manager, update, id) builds type 1, which handles the result of a re-enqueue.
     */
    public FileCheckCallback(DownloadManager2 manager, DownloadUpdate update, int downloadId) {
        this.type = 1;
        this.manager = manager;
        this.update = update;
        this.downloadId = downloadId;
    }
}
