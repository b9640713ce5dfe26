package com.code.app.downloader.manager;

import android.content.Context;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.io.File;
import java.util.List;

import app.media.MediaUtils;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Func2;

/**
 * Type 0 handles a looked-up download: a completed download whose file is gone is enqueued again,
 * anything else is handed back to the fetch instance. Type 1 handles the result of that re-enqueue.
 */
public final class FileCheckCallback implements Func2, Func {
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
    public final void call(Object obj) {
        switch (this.type) {
            case 0: {
                DownloadManager2 manager = this.manager;
                DownloadUpdate update = this.update;
                int downloadId = this.downloadId;
                Download download = (Download) obj;
                // A null lookup result ends here without doing anything.
                if (download != null) {
                    Download downloadInfo = download;
                    // A download that is not completed, or is completed with its file still on
                    // disk, goes back to fetch for this id. Only a completed download whose file
                    // is missing falls through to be enqueued again.
                    if (downloadInfo.getStatus() != Status.COMPLETED || new File(downloadInfo.getFile()).exists()) {
                        Fetch fetch = manager.getFetch();
                        FileCheckCallback successCallback = new FileCheckCallback(manager, update, downloadId);
                        FetchListener resultCallback = new FetchListener(manager, 1, update);
                        FetchImpl fetchImpl = (FetchImpl) fetch;
                        List ids = java.util.Collections.singletonList(downloadId);
                        fetchImpl.retry(ids, successCallback, resultCallback);
                        return;
                    }
                    // The replace mode is set before the request is handed to fetch below.
                    downloadInfo.getRequest().setEnqueueAction(EnqueueAction.REPLACE_EXISTING);
                    Fetch fetch = manager.getFetch();
                    Request request = downloadInfo.getRequest();
                    // A type 1 instance handles the outcome of this enqueue.
                    FileCheckCallback enqueueCallback = new FileCheckCallback(manager, update, downloadId);
                    FetchListener resultCallback = new FetchListener(manager, 0, update);
                    ((FetchImpl) fetch).enqueue(request, enqueueCallback, resultCallback);
                }
                return;
            }
            default: {
                DownloadManager2 manager = this.manager;
                DownloadManager2.queryUpdatesDefault(manager, false, 0, Integer.MAX_VALUE, null, 120);
                DownloadUpdate update = this.update;
                if (update != null) {
                    // The file is marked as present again before listeners see the QUEUED status.
                    update.setDownloadFileExist(true);
                    DownloadManager2.notifyListeners(manager, DownloadStatus.QUEUED, update);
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
