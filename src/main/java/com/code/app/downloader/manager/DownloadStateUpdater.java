/*
 * Applies per-id download events from the HLS download path to the manager's stored DownloadUpdate
 * entries. Each handler looks up the entry by id through findUpdate and changes nothing when there
 * is none; otherwise it updates the entry and notifies listeners with the matching status.
 * onError, onProgress, onQueued and onStarted then persist the download list, while onCompleted
 * hands the entry to completeDownload instead. The short-named methods only forward to the on*
 * handlers, reordering arguments where needed, and taskIds is a concurrent set, so it can be added
 * to from any thread.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.net.Uri;

import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import checks.Preconditions;
import logging.AppLogger;

public class DownloadStateUpdater {
    public final DownloadManager2 manager;

    public DownloadStateUpdater(DownloadManager2 manager) {
        this.manager = manager;
    }

    /**
     * Ids of the HLS downloads this updater has been told about (AddDownloadCoroutine).
     */
    public final java.util.Set<Integer> taskIds = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /**
     * Adding an id already present leaves the set unchanged.
     */
    public final void addUpdateTaskId(int id) {
        taskIds.add(id);
    }

    // The names the HLS download manager calls these by.

    public final void updateProgress(int id, float progress, long speed, long downloaded, long total, long eta) {
        // Callers pass speed before downloaded and total, while onProgress takes downloaded,
        // total, then speed; e.g. updateProgress(7, 0.5f, 200, 500, 1000, 3) records 500 of 1000
        // bytes at speed 200.
        onProgress(id, progress, downloaded, total, speed, eta);
    }

    public final void markQueued(int id) {
        onQueued(id);
    }

    public final void markStarted(int id) {
        onStarted(id);
    }

    public final void failDownload(int id, Throwable error) {
        onError(id, error);
    }

    /**
     * Reporting file info also finishes the download, since it goes straight to onCompleted.
     */
    public final void setFileInfo(int id, Uri uri, String path) {
        onCompleted(id, uri, path);
    }

    public final void onCompleted(int id, Uri uri, String path) {
        DownloadManager2 downloadManager2 = this.manager;
        DownloadUpdate update = downloadManager2.findUpdate(id);
        if (update == null) {
            return;
        }
        // A null uri leaves any earlier file URI in place.
        if (uri != null) {
            update.setFileUri(uri);
        }
        boolean isEmpty = true;
        // A null or empty path leaves the stored path unchanged, so "" never overwrites a known
        // path.
        if (path != null && path.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            update.setFilePath(path);
        }
        // Runs even when neither uri nor path changed anything.
        DownloadManager2.completeDownload(downloadManager2, update);
    }

    public final void onError(int id, Throwable error) {
        // error must be non-null even when no entry exists for the id.
        Preconditions.checkNotNull(error, "error");
        DownloadManager2 downloadManager2 = this.manager;
        DownloadUpdate update = downloadManager2.findUpdate(id);
        if (update != null) {
            update.setError(error);
            DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.ERROR, update);
            Context context = downloadManager2.context;
            // A manager without a context throws here, after listeners have already seen ERROR but
            // before the notification and the save.
            if (context == null) {
                Preconditions.throwUninitialized("context");
                throw null;
            }
            DownloadConfig downloadConfig = downloadManager2.config;
            downloadManager2.notifier.getClass();
            // Whether and how the failure is shown depends on the manager's current config.
            DownloadNotifications.showFailedNotification(context, downloadConfig, update);
            DownloadManager2.persistDownloads(downloadManager2);
        }
        AppLogger.INSTANCE.getClass();
        com.google.gson.a_2.l();
    }

    public final void onProgress(int id, float progress, long downloaded, long total, long speed, long eta) {
        DownloadManager2 downloadManager2 = this.manager;
        DownloadUpdate update = downloadManager2.findUpdate(id);
        if (update != null) {
            // Every progress report also marks the download started, so a missed onStarted call
            // does not leave it unstarted.
            update.setStarted(true);
            update.setDownloadedBytes(downloaded);
            update.setSpeed(speed);
            update.setTotalBytes(total);
            // progress is stored as given, with no clamping to a range.
            update.setProgress(progress);
            update.setEta(eta);
            DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.DOWNLOADING, update);
            DownloadManager2.persistDownloads(downloadManager2);
        }
    }

    public final void onQueued(int id) {
        DownloadManager2 downloadManager2 = this.manager;
        DownloadUpdate update = downloadManager2.findUpdate(id);
        if (update != null) {
            DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.QUEUED, update);
            DownloadManager2.persistDownloads(downloadManager2);
        }
    }

    public final void onStarted(int id) {
        DownloadManager2 downloadManager2 = this.manager;
        DownloadUpdate update = downloadManager2.findUpdate(id);
        if (update != null) {
            update.setStarted(true);
            DownloadManager2.notifyListeners(downloadManager2, DownloadStatus.STARTED, update);
            DownloadManager2.persistDownloads(downloadManager2);
        }
    }
}
