/*
 * Turns Fetch's callbacks into the manager's updates. Added, waiting-network, paused, resumed and
 * cancelled events copy byte counts into the tracked update, then broadcast a status and refresh
 * the notification. Queued, started, progress, completed and error events go by id to the
 * manager's HLS listener. Removed and deleted events go to onDownloadRemoved.
 */
package com.code.app.downloader.manager;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2core.DownloadBlock;

import java.util.List;

/**
 * Turns the Fetch client's events for plain downloads into the manager's updates. Events are
 * matched to tracked downloads by download id, the same way DownloadStateUpdater does for HLS
 * tasks; events for untracked ids are ignored there.
 */
public final class FetchEventListener implements FetchListener {
    public final DownloadManager2 manager;

    /**
     * The manager builds this before its HLS listener, so the updater is looked up per event.
     */
    public FetchEventListener(DownloadManager2 manager, int kind) {
        this.manager = manager;
    }

    private DownloadStateUpdater updater() {
        return manager.hlsListener;
    }

    /**
     * An id the manager does not track changes nothing and sends no notification. Sizes are copied
     * before listeners are told, so they see current bytes.
     */
    private void report(Download download, DownloadStatus status) {
        DownloadUpdate update = manager.findUpdate(download.getId());
        if (update != null) {
            update.setDownloadedBytes(download.getDownloaded());
            update.setTotalSize(download.getTotal());
            DownloadManager2.notifyListeners(manager, status, update);
            DownloadManager2.refreshNotification(manager);
        }
    }

    @Override
    public void onAdded(Download download) {
        report(download, DownloadStatus.ADDED);
    }

    @Override
    public void onQueued(Download download, boolean waitingOnNetwork) {
        updater().onQueued(download.getId());
    }

    @Override
    public void onWaitingNetwork(Download download) {
        // Waiting for network is reported as QUEUED, the same status onResumed uses.
        report(download, DownloadStatus.QUEUED);
    }

    @Override
    public void onCompleted(Download download) {
        DownloadUpdate update = manager.findUpdate(download.getId());
        if (update != null) {
            update.setDownloadedBytes(download.getDownloaded());
            update.setTotalSize(download.getTotal());
            // A tracked update is forced to full progress before completion is reported. An
            // untracked id still reaches the updater.
            update.setDownloadProgress(1f);
        }
        updater().onCompleted(download.getId(), download.getFileUri(), DownloadManager2.getDownloadFilePath(download));
    }

    @Override
    public void onError(Download download, Error error, Throwable throwable) {
        // A cause is always produced. The given throwable comes first, then the Error's own, else
        // a new Exception embedding the Error ("Download failed: null" when error is null).
        Throwable cause = throwable;
        if (cause == null) {
            cause = error == null || error.getThrowable() == null
                    ? new Exception("Download failed: " + error) : error.getThrowable();
        }
        updater().onError(download.getId(), cause);
    }

    /**
     * Per-block changes are ignored; overall progress arrives through onProgress.
     */
    @Override
    public void onDownloadBlockUpdated(Download download, DownloadBlock downloadBlock, int totalBlocks) {
    }

    @Override
    public void onStarted(Download download, List<? extends DownloadBlock> downloadBlocks, int totalBlocks) {
        updater().onStarted(download.getId());
    }

    @Override
    public void onProgress(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond) {
        int percent = download.getProgress();
        // Negative percents become 0: 45 gives 0.45, and -1 gives 0.
        float progress = percent < 0 ? 0f : percent / 100f;
        updater().onProgress(download.getId(), progress, download.getDownloaded(), download.getTotal(),
                downloadedBytesPerSecond, etaInMilliSeconds);
    }

    @Override
    public void onPaused(Download download) {
        report(download, DownloadStatus.PAUSED);
    }

    @Override
    public void onResumed(Download download) {
        report(download, DownloadStatus.QUEUED);
    }

    @Override
    public void onCancelled(Download download) {
        report(download, DownloadStatus.CANCELLED);
    }

    @Override
    public void onRemoved(Download download) {
        // Removal skips report and its byte refresh. Only the id and status reach
        // onDownloadRemoved.
        DownloadManager2.onDownloadRemoved(manager, download.getId(), DownloadStatus.REMOVED);
    }

    @Override
    public void onDeleted(Download download) {
        DownloadManager2.onDownloadRemoved(manager, download.getId(), DownloadStatus.DELETED);
    }
}
