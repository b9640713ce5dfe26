package com.code.app.downloader.manager;

import android.os.Handler;
import android.os.Looper;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.util.List;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Func;

/**
 * Type 0 compares the downloader's file mode with the parallel setting. Type 1 shuts fetch down,
 * and any other type reports an ERROR with an empty update.
 */
public final class FetchCallback implements Func {
    public final int type;
    public final DownloadManager2 manager;

    public FetchCallback(DownloadManager2 manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    // Closes the current fetch instance and posts a delayed task on the manager.
    private final void shutdownFetch(Object obj) {
        DownloadManager2 downloadManager2 = this.manager;
        Object[] args = new Object[0];
        com.google.gson.a_2.j(args);
        FetchImpl fetch = downloadManager2.fetch;
        if (fetch != null) {
            if (!fetch.isClosed()) {
                fetch.close();
            }
        }
        downloadManager2.fetch = null;
        // Threads without a looper fall back to the main looper, so the delayed task can always be
        // posted.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // A fresh client is built (with the current parallel setting) and resumes the downloads.
        new Handler(myLooper).postDelayed(downloadManager2::reload, 1000L);
    }

    @Override
    public final void call(Object obj) {
        switch (this.type) {
            case 0: {
                DownloadManager2 downloadManager2 = this.manager;
                List list = (List) obj;
                Download downloadRequest = (Download) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (downloadRequest != null) {
                    FetchImpl fetch = downloadManager2.fetch;
                    // Stays SEQUENTIAL whenever there is no fetch; otherwise the type the current
                    // client's downloader was built with.
                    Downloader.FileDownloaderType downloaderType = Downloader.FileDownloaderType.SEQUENTIAL;
                    if (fetch != null) {
                        downloaderType = downloadManager2.fileDownloaderType;
                    }
                    // Restart fetch when the configured parallel mode differs from the downloader's mode
                    if ((downloadManager2.config.isDownloadFileParallel() && downloaderType != Downloader.FileDownloaderType.PARALLEL) || (!downloadManager2.config.isDownloadFileParallel() && downloaderType == Downloader.FileDownloaderType.PARALLEL)) {
                        FetchImpl currentFetch = downloadManager2.fetch;
                        if (currentFetch != null) {
                            // Type 1 runs the shutdown and type 2 reports an error. The running
                            // downloads are paused first, then the client is shut down.
                            FetchCallback fetchCallback = new FetchCallback(downloadManager2, 1);
                            FetchCallback fetchCallback2 = new FetchCallback(downloadManager2, 2);
                            currentFetch.pauseAll();
                            fetchCallback.call(null);
                        }
                    }
                }
                return;
            }
            case 1:
                shutdownFetch(obj);
                return;
            default: {
                DownloadManager2 downloadManager2 = this.manager;
                // The empty update carries no download identity.
                DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, new DownloadUpdate());
                return;
            }
        }
    }
}
