/*
 * Turns download events for an id into changes on the manager's matching HlsDownload entry and
 * calls to the manager's DownloadStateUpdater listeners. Each callback finds the entry by scanning
 * pendingQueue for the first element whose uid equals the id; when nothing matches, the entry
 * changes are skipped but listener work still happens. mode picks the behaviour: with 0, progress
 * goes into the media* fields and errors are handled, while connecting, downloading, completed and
 * processing events are ignored. With any other mode, each event sets a status string, marks the
 * entry selected, queues it for saving and informs the listeners; completion also frees the task
 * from activeTasks and starts pending ones.
 */
package com.code.app.downloader.hls;

import android.content.Context;
import android.net.Uri;

import com.code.app.downloader.manager.DownloadManager2;
import com.code.app.downloader.manager.DownloadStateUpdater;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;

import java.util.Iterator;

import app.download.model.HlsDownload;

public final class HlsStatusListener implements DownloadCallback {

    public final HlsDownloadManager manager;
    /**
     * Only 0 is treated specially; every other value takes the default branch in each callback.
     */
    public final int mode;

    public HlsStatusListener(HlsDownloadManager hlsDownloadManager, int mode) {
        this.mode = mode;
        this.manager = hlsDownloadManager;
    }

    /**
     * In mode 0 the values go into the media* counterpart fields, the status string is left
     * unchanged and listeners are not told; in other modes the main fields and status are set and
     * every listener gets updateProgress. Both modes save the entry straight away through
     * upsertEntities rather than scheduleUpdate.
     */
    @Override // com.code.app.downloader.hls.DownloadCallback
    public final void onProgress(int id, float progress, long speed, long downloadedBytes, long totalBytes, long remaining, int downloadedSegments, int totalSegments, long segmentsFilePos) {
        int currentMode = this.mode;
        HlsDownloadManager hlsDownloadManager = this.manager;
        switch (currentMode) {
            case 0:
                // Linear scan that stops at the first entry with a matching uid; a later duplicate
                // uid is never updated.
                Iterator it = hlsDownloadManager.pendingQueue.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (((HlsDownload) candidate).uid == id) {
                        next = candidate;
                        break;
                    }
                }
                HlsDownload mediaEntry = (HlsDownload) next;
                if (mediaEntry != null) {
                    mediaEntry.selected = true;
                    mediaEntry.mediaDownloadedBytes = downloadedBytes;
                    mediaEntry.mediaTotalSize = totalBytes;
                    mediaEntry.mediaDownloadedSegments = downloadedSegments;
                    mediaEntry.mediaTotalSegments = totalSegments;
                    mediaEntry.mediaDownloadedSegmentsFilePos = segmentsFilePos;
                    HlsDownloadManager.upsertEntities(hlsDownloadManager, new HlsDownload[]{mediaEntry});
                    break;
                }
                break;
            default:
                Iterator queueIterator = hlsDownloadManager.pendingQueue.iterator();
                Object found = null;
                while (true) {
                    if (!queueIterator.hasNext()) {
                        break;
                    }
                    Object element = queueIterator.next();
                    if (((HlsDownload) element).uid == id) {
                        found = element;
                        break;
                    }
                }
                HlsDownload entry = (HlsDownload) found;
                if (entry != null) {
                    // progress is a fraction, so 1.0 or more counts as done: 1.0 gives
                    // "COMPLETED", 0.99 gives "DOWNLOADING".
                    entry.status = progress >= 1.0f ? "COMPLETED" : "DOWNLOADING";
                    entry.selected = true;
                    entry.downloadedBytes = downloadedBytes;
                    entry.totalSize = totalBytes;
                    entry.downloadedSegments = downloadedSegments;
                    entry.totalSegments = totalSegments;
                    entry.downloadedSegmentsFilePos = segmentsFilePos;
                    HlsDownloadManager.upsertEntities(hlsDownloadManager, new HlsDownload[]{entry});
                }
                // Listeners are notified even when no queue entry matched the id.
                Iterator listenerIterator = hlsDownloadManager.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((DownloadStateUpdater) listenerIterator.next()).updateProgress(id, progress, speed, downloadedBytes, totalBytes, remaining);
                }
                break;
        }
    }

    /**
     * Mode 0 does nothing. Otherwise the entry becomes "CONNECTING" and is queued for saving, and
     * each updater looks the id up in its own DownloadManager2.
     */
    @Override // com.code.app.downloader.hls.DownloadCallback
    public final void onConnecting(int id) {
        int currentMode = this.mode;
        HlsDownloadManager hlsDownloadManager = this.manager;
        switch (currentMode) {
            case 0:
                break;
            default:
                Iterator it = hlsDownloadManager.pendingQueue.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (((HlsDownload) candidate).uid == id) {
                        next = candidate;
                        break;
                    }
                }
                HlsDownload entry = (HlsDownload) next;
                if (entry != null) {
                    entry.status = "CONNECTING";
                    entry.selected = true;
                    hlsDownloadManager.scheduleUpdate(entry);
                }
                Iterator listenerIterator = hlsDownloadManager.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    DownloadStateUpdater appDownloadStateUpdater = (DownloadStateUpdater) listenerIterator.next();
                    // An updater whose manager has no update for this id is skipped; for the rest,
                    // the update is marked as having its file, CONNECTING is announced, then the
                    // manager's downloads are saved, in that order.
                    DownloadManager2 downloadManager = appDownloadStateUpdater.manager;
                    DownloadUpdate download = downloadManager.findUpdate(id);
                    if (download != null) {
                        download.setDownloadFileExist(true);
                        DownloadManager2.notifyListeners(appDownloadStateUpdater.manager, DownloadStatus.CONNECTING, download);
                        DownloadManager2.persistDownloads(downloadManager);
                    }
                }
                break;
        }
    }

    /**
     * Mode 0 does nothing; otherwise the entry is set to "DOWNLOADING", queued for saving, and
     * each listener's markStarted is called with the id.
     */
    @Override // com.code.app.downloader.hls.DownloadCallback
    public final void onDownloading(int id) {
        int currentMode = this.mode;
        HlsDownloadManager hlsDownloadManager = this.manager;
        switch (currentMode) {
            case 0:
                break;
            default:
                Iterator it = hlsDownloadManager.pendingQueue.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (((HlsDownload) candidate).uid == id) {
                        next = candidate;
                        break;
                    }
                }
                HlsDownload entry = (HlsDownload) next;
                if (entry != null) {
                    entry.status = "DOWNLOADING";
                    entry.selected = true;
                    hlsDownloadManager.scheduleUpdate(entry);
                }
                Iterator listenerIterator = hlsDownloadManager.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((DownloadStateUpdater) listenerIterator.next()).markStarted(id);
                }
                break;
        }
    }

    /**
     * Mode 0 does nothing. Otherwise the entry is marked selected and, if the file path passes the
     * checks below, marked "COMPLETED" with its file, URI and size; the entry is saved either way.
     * After that the task leaves activeTasks and pending tasks are started, even when no entry
     * matched.
     */
    @Override // com.code.app.downloader.hls.DownloadCallback
    public final void onCompleted(int id, Uri uri, String filePath, long size) {
        int currentMode = this.mode;
        HlsDownloadManager hlsDownloadManager = this.manager;
        switch (currentMode) {
            case 0:
                break;
            default:
                Iterator it = hlsDownloadManager.pendingQueue.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (((HlsDownload) candidate).uid == id) {
                        next = candidate;
                        break;
                    }
                }
                HlsDownload entry = (HlsDownload) next;
                if (entry != null) {
                    entry.selected = true;
                    // With a null or empty path the status is not set to COMPLETED and listeners
                    // get no file info, but the entry is still queued for saving below.
                    if (filePath != null && filePath.length() != 0) {
                        final Context context = hlsDownloadManager.context;
                        // The manager's context must have been set before a completion arrives;
                        // otherwise this throws UninitializedPropertyAccessException.
                        if (context == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("context");
                            throw null;
                        }
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePath, "filePath");
                        // Files in the app's private data folder are not reported as completed
                        if (!kotlin.text.StringsKt.contains(filePath, "/Android/data/" + context.getPackageName(), true)) {
                            entry.status = "COMPLETED";
                            entry.file = filePath;
                            // A null uri leaves any earlier fileUri in place.
                            if (uri != null) {
                                entry.fileUri = uri.toString();
                            }
                            // A size of 0 or less keeps the byte counts that progress events last
                            // wrote.
                            if (size > 0) {
                                entry.downloadedBytes = size;
                                entry.totalSize = size;
                            }
                            Iterator listenerIterator = hlsDownloadManager.listeners.iterator();
                            while (listenerIterator.hasNext()) {
                                ((DownloadStateUpdater) listenerIterator.next()).setFileInfo(id, uri, filePath);
                            }
                        }
                    }
                    hlsDownloadManager.scheduleUpdate(entry);
                }
                // The manager is locked while every active task with this id is removed; pending
                // tasks are started only after the lock is released.
                synchronized (hlsDownloadManager) {
                    kotlin.collections.CollectionsKt.removeAll(hlsDownloadManager.activeTasks, new DownloadIdMatcher(id));
                }
                hlsDownloadManager.startPendingTasks();
                break;
        }
    }

    /**
     * Mode 0 does nothing; otherwise the entry becomes "PROCESSING" and each updater's manager
     * announces PROCESSING and saves, skipping managers that have no update for the id.
     */
    @Override // com.code.app.downloader.hls.DownloadCallback
    public final void onProcessing(int id) {
        int currentMode = this.mode;
        HlsDownloadManager hlsDownloadManager = this.manager;
        switch (currentMode) {
            case 0:
                break;
            default:
                Iterator it = hlsDownloadManager.pendingQueue.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (((HlsDownload) candidate).uid == id) {
                        next = candidate;
                        break;
                    }
                }
                HlsDownload entry = (HlsDownload) next;
                if (entry != null) {
                    entry.status = "PROCESSING";
                    entry.selected = true;
                    hlsDownloadManager.scheduleUpdate(entry);
                }
                Iterator listenerIterator = hlsDownloadManager.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    DownloadStateUpdater appDownloadStateUpdater = (DownloadStateUpdater) listenerIterator.next();
                    DownloadManager2 downloadManager = appDownloadStateUpdater.manager;
                    DownloadUpdate download = downloadManager.findUpdate(id);
                    if (download != null) {
                        DownloadManager2.notifyListeners(appDownloadStateUpdater.manager, DownloadStatus.PROCESSING, download);
                        DownloadManager2.persistDownloads(downloadManager);
                    }
                }
                break;
        }
    }

    @Override // com.code.app.downloader.hls.DownloadCallback
    public final void onError(int id, Throwable th) {
        int currentMode = this.mode;
        HlsDownloadManager hlsDownloadManager = this.manager;
        switch (currentMode) {
            case 0:
                // A null throwable makes this check throw before any entry or listener is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                Iterator it = hlsDownloadManager.pendingQueue.iterator();
                Object obj = null;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((HlsDownload) next).uid == id) {
                        obj = next;
                        break;
                    }
                }
                HlsDownload mediaEntry = (HlsDownload) obj;
                if (mediaEntry != null) {
                    mediaEntry.status = "ERROR";
                    hlsDownloadManager.scheduleUpdate(mediaEntry);
                }
                hlsDownloadManager.startPendingTasks();
                Iterator listenerIterator = hlsDownloadManager.listeners.iterator();
                while (listenerIterator.hasNext()) {
                    ((DownloadStateUpdater) listenerIterator.next()).failDownload(id, th);
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "e");
                Iterator queueIterator = hlsDownloadManager.pendingQueue.iterator();
                Object found = null;
                while (true) {
                    if (!queueIterator.hasNext()) {
                        break;
                    }
                    Object element = queueIterator.next();
                    if (((HlsDownload) element).uid == id) {
                        found = element;
                        break;
                    }
                }
                HlsDownload entry = (HlsDownload) found;
                if (entry != null) {
                    entry.status = "ERROR";
                    hlsDownloadManager.scheduleUpdate(entry);
                }
                hlsDownloadManager.startPendingTasks();
                Iterator updaterIterator = hlsDownloadManager.listeners.iterator();
                while (updaterIterator.hasNext()) {
                    ((DownloadStateUpdater) updaterIterator.next()).failDownload(id, th);
                }
                break;
        }
    }
}
