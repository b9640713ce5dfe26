/*
 * Holds the state of one HLS download and lets callers start it, stop it and change its status.
 * The constructor fixes the id, file name, byte offsets and callbacks, gets a storage helper for
 * the context and, if no scope is passed, builds its own IO scope; status starts as ADDED.
 * startDownload cancels any earlier job and launches an HlsDownloadRunner in that scope, with an
 * HlsErrorHandler in the launch context, and keeps the new Job in job. setStatus pushes each
 * status change down to the workers, and buildFilePath works out where a named file for this task
 * is written.
 */
package com.code.app.downloader.hls;

import android.content.Context;

import com.code.app.downloader.model.DownloadStatus;
import com.code.app.safhelper.SafHelperProvider;
import com.code.app.safhelper.StorageOperations;

import java.io.File;

import kotlinx.coroutines.Job;
import app.media.MediaUtils;
import app.download.model.HlsDownload;

public final class HlsDownloadTask {
    public static final int DEFAULT_MODE;

    public final Context context;
    public final int downloadId;
    public final String downloadFile;
    /** The same id and file under the names HlsDownloadManager reads. */
    public final int uid;
    public final String fileName;
    /** The bandwidth of the variant to resume with (the task's size), 0 or less for none. */
    public final long resumeOffset;
    public final long startOffset;
    public final long endOffset;
    public final long size;
    public DownloadCallback callback;
    public final DownloadCallback listener;
    public final StorageOperations storage;
    public final kotlinx.coroutines.CoroutineScope scope;
    public DownloadStatus status;
    public PlaylistFetcher fetcher;
    public HlsDownloader mainWorker;
    public HlsDownloader subWorker;

    public HlsDownload item;
    public Job job;

    static {
        DEFAULT_MODE = 0;
        new MediaUtils(26, 0);
    }

    /**
     * Both callbacks arrive as HlsStatusListener but are stored as DownloadCallback; only callback
     * can be swapped later, since listener is final.
     */
    public HlsDownloadTask(Context context, int downloadId, String downloadFile, long startOffset, long endOffset, long size,
            HlsStatusListener callback, HlsStatusListener listener,
            kotlinx.coroutines.CoroutineScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloadFile, "downloadFile");
        this.context = context;
        this.downloadId = downloadId;
        this.downloadFile = downloadFile;
        this.uid = downloadId;
        this.fileName = downloadFile;
        this.resumeOffset = size;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.size = size;
        this.callback = callback;
        this.listener = listener;
        this.storage = SafHelperProvider.INSTANCE.getHelper(context);
        // The fallback scope runs on the IO dispatcher under a SupervisorJob, so a failing child
        // coroutine does not cancel the scope or its other children.
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));
        }
        this.scope = scope;
        this.status = DownloadStatus.ADDED;
    }

    /**
     * Static helper that takes the task explicitly; the result is the task's download folder from
     * MediaUtils plus "<|id|>_<fileName>", so id -5 with "seg.ts" gives "<folder>/5_seg.ts".
     */
    public static final String buildFilePath(HlsDownloadTask task, String fileName) {
        int id = task.downloadId;
        Context context = task.context;
        File downloadFile = MediaUtils.getDownloadFile(id, context);
        String absolutePath = downloadFile.getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        boolean isStoragePath = task.storage.isStoragePath(absolutePath);
        StorageOperations storageOperations = task.storage;
        // Folder access is checked through the storage helper only when that helper does not see
        // the path as one of its storage paths.
        if (!isStoragePath) {
            storageOperations.canAccessFolder(context, downloadFile);
        }
        String absolutePath2 = new File(downloadFile, Math.abs(id) + "_" + fileName).getAbsolutePath();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath2, "getAbsolutePath(...)");
        return absolutePath2;
    }

    /**
     * Synchronized on the task, so two stop calls on the same task do not overlap; the actual
     * stopping is handed to HlsJobs.launchStop.
     */
    public final synchronized void stop() {
        HlsJobs.launchStop(this);
    }

    public final void startDownload(String url, String name, String extra) {
        // The fetcher is dropped so the new run does not reuse the previous run's playlist
        // fetcher.
        this.fetcher = null;
        // The old job is read into a local and cancelled before job is replaced, so the earlier
        // run is asked to stop and job always refers to the latest launch.
        final Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        HlsErrorHandler errorHandler = new HlsErrorHandler(this);
        HlsDownloadRunner runner = new HlsDownloadRunner(this, extra, url, name, null);
        // The error handler goes in as the launch's coroutine context, and the runner is the body,
        // started at once with CoroutineStart.DEFAULT.
        this.job = kotlinx.coroutines.BuildersKt.launch(this.scope, errorHandler, kotlinx.coroutines.CoroutineStart.DEFAULT, runner);
    }

    /**
     * The task and any worker that exists are kept on the same status; a worker not yet created
     * (null) is skipped and does not get the value later from here.
     */
    public final void setStatus(DownloadStatus value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        this.status = value;
        HlsDownloader mainWorker = this.mainWorker;
        if (mainWorker != null) {
            mainWorker.setStatus(value);
        }
        HlsDownloader subWorker = this.subWorker;
        if (subWorker != null) {
            subWorker.setStatus(value);
        }
    }
}
