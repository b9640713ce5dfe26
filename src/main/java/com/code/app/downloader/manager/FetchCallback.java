/*
 * Reacts to fetch results for DownloadManager2, chosen by type. Type 0 takes a list of download
 * requests and asks the fetch's downloader which mode it would use for the first one. When that
 * mode disagrees with the config's parallel setting, it queues a task on the current fetch that is
 * handed a type-1 and a type-2 callback. Type 1 shuts the fetch down, clears the manager's
 * reference and schedules reload one second later. Type 2 reports an ERROR to listeners.
 */
package com.code.app.downloader.manager;

import android.os.Handler;
import android.os.Looper;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.util.LinkedHashSet;
import java.util.List;

import fetchapi.DownloadRequest;
import fetchapi.FetchSettings;
import fetchcore.Downloader;
import fetchcore.FileDownloaderType;
import fetchcore.ResultCallback;
import fetchcore.ServerRequest;
import fetchutil.RequestFactory;

public final class FetchCallback implements ResultCallback {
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
        // Read once into a local. The manager's field is set to null afterwards whether or not a
        // fetch was present.
        com.tonyodev.fetch2.fetch.b0_2 fetch = downloadManager2.fetch;
        if (fetch != null) {
            synchronized (fetch.j) {
                // The shutdown calls run only while k is false, and k is set to true before them.
                if (!fetch.k) {
                    fetch.k = true;
                    fetch.g.a(fetch.b + " closing/shutting down");
                    fetch.d.f(fetch.m);
                    fetch.d.e(new com.tonyodev.fetch2.fetch.h_2(fetch));
                }
            }
        }
        downloadManager2.fetch = null;
        // A Handler needs a looper, so a thread without one falls back to the main looper. reload
        // then runs there after 1000 ms.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        new Handler(myLooper).postDelayed(downloadManager2::reload, 1000L);
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.type) {
            case 0: {
                DownloadManager2 downloadManager2 = this.manager;
                List list = (List) obj;
                // Only the first request is examined. An empty list yields null, and nothing
                // happens.
                DownloadRequest downloadRequest = (DownloadRequest) kotlin.collections.CollectionsKt.firstOrNull(list);
                if (downloadRequest != null) {
                    com.tonyodev.fetch2.fetch.b0_2 fetch = downloadManager2.fetch;
                    // SEQUENTIAL stays the answer when the fetch, its settings or its downloader
                    // is missing, or when the downloader returns null.
                    FileDownloaderType downloaderType = FileDownloaderType.SEQUENTIAL;
                    if (fetch != null) {
                        FetchSettings settings = fetch.c;
                        if (settings != null) {
                            Downloader downloader = settings.downloader;
                            if (downloader != null) {
                                ServerRequest request = RequestFactory.toServerRequest(downloadRequest, "GET");
                                // The set passed to the downloader holds both modes, PARALLEL
                                // first; LinkedHashSet keeps that order.
                                FileDownloaderType[] types = new FileDownloaderType[2];
                                types[0] = FileDownloaderType.PARALLEL;
                                types[1] = FileDownloaderType.SEQUENTIAL;
                                LinkedHashSet set = new LinkedHashSet<>(kotlin.collections.MapsKt.mapCapacity(2));
                                for (int i = 0; i < 2; i++) {
                                    set.add(types[i]);
                                }
                                downloaderType = downloader.getFileDownloaderType(request, set);
                                if (downloaderType == null) {
                                    downloaderType = FileDownloaderType.SEQUENTIAL;
                                }
                            }
                        }
                    }
                    // Restart fetch when the configured parallel mode differs from the downloader's mode
                    if ((downloadManager2.config.isDownloadFileParallel() && downloaderType != FileDownloaderType.PARALLEL) || (!downloadManager2.config.isDownloadFileParallel() && downloaderType == FileDownloaderType.PARALLEL)) {
                        // Example: with parallel enabled and an answer of SEQUENTIAL, the task is
                        // queued. With parallel disabled and an answer of SEQUENTIAL, nothing is
                        // queued.
                        com.tonyodev.fetch2.fetch.b0_2 currentFetch = downloadManager2.fetch;
                        if (currentFetch != null) {
                            FetchCallback fetchCallback = new FetchCallback(downloadManager2, 1);
                            FetchCallback fetchCallback2 = new FetchCallback(downloadManager2, 2);
                            com.tonyodev.fetch2.fetch.g_2 action = new com.tonyodev.fetch2.fetch.g_2(currentFetch);
                            // This is the same monitor that shutdownFetch takes on the same fetch
                            // instance, so its block and this one never run at once.
                            synchronized (currentFetch.j) {
                                currentFetch.g();
                                currentFetch.d.e(new com.tonyodev.fetch2.fetch.m_2(action, currentFetch, fetchCallback2, fetchCallback));
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                // The result object is ignored; shutting down is the same for any result.
                shutdownFetch(obj);
                return;
            default: {
                DownloadManager2 downloadManager2 = this.manager;
                // Listeners receive a freshly constructed DownloadUpdate, so no particular
                // download is identified.
                DownloadManager2.notifyListeners$default(downloadManager2, DownloadStatus.ERROR, new DownloadUpdate());
                return;
            }
        }
    }
}
