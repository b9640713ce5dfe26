/*
 * Chooses the playlist variant a task should download and, when saveResult is set, starts it.
 * start launches RetryDownloadCoroutine on the task's scope with this fetcher and stores the job
 * in task.job. The mutable fields, such as segments, bytesDownloaded, connection, responseCode,
 * attempts and resumeRequested, are state that coroutine can read and write. notifyResult picks a
 * FileInfo, by bandwidth when there are children, and reports it through callback; resolveUrl
 * makes relative references absolute against a base.
 */
package com.code.app.downloader.hls;

import android.webkit.URLUtil;

import callbacks.TwoArgCallback;
import com.code.app.downloader.model.FileInfo;
import logging.AppLogger;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PlaylistFetcher {

    public final HlsDownloadTask task;

    public final String outputFile;

    public final URL sourceURL;

    /**
     * When true, notifyResult hands the chosen variant to task.startDownload; when false it only
     * reports the variant.
     */
    public final boolean saveResult;

    public final ArrayList<String> segments;

    /**
     * May be null; notifyResult clears it, so a callback set once hears at most one result.
     */
    public TwoArgCallback callback;

    public final FileInfo fileInfo;

    public long bytesDownloaded;

    public HttpURLConnection connection;

    public boolean resumeRequested;

    public Integer responseCode;

    public int attempts;

    public PlaylistFetcher(HlsDownloadTask task, String outputFile, URL sourceURL, boolean saveResult, TwoArgCallback callback) {
        checks.Preconditions.checkNotNullParameter(outputFile, "outfile");
        this.task = task;
        this.outputFile = outputFile;
        this.sourceURL = sourceURL;
        this.saveResult = saveResult;
        this.callback = callback;
        this.segments = new ArrayList<>();

        // Seeded with the source URL and a file name guessed from it, or an empty name when the
        // guess returns null.
        this.fileInfo = new FileInfo(
                sourceURL.toString(),
                Objects.toString(URLUtil.guessFileName(sourceURL.toString(), null, null), ""),
                0L,
                false, null, null, null, null, null, null, null, null,
                true,
                false, false, true, false, null,
                0, false, false, null, false, 0L, null, 0L, null, -147464
        );
    }

    /**
     * A subUrl starting with "/" is resolved against baseUrl's host. Another subUrl failing the "http" check is prefixed with baseUrl up to and including the '/' index
     * from lastIndexOf. A malformed result is logged and null is returned, so callers must handle null.
     */
    public static final URL resolveUrl(PlaylistFetcher manager, String subUrl, URL baseUrl) {
        manager.getClass();
        // Relative names join the base's directory, so base path /a/b/list.m3u8 and subUrl v1.m3u8
        // give /a/b/v1.m3u8 on the same host. The http test is case-sensitive, and a base with no
        // '/' gives n = -1, an empty prefix, so subUrl stays unchanged.
        if (!subUrl.startsWith("/") && !kotlin.text.StringsKt.startsWith(subUrl, "http", false)) {
            manager.task.getClass();
            String str = baseUrl.toString();
            checks.Preconditions.checkNotNullValue(str, "toString(...)");
            int n = kotlin.text.StringsKt.lastIndexOf(str, '/', kotlin.text.StringsKt.getLastIndex(str), false);
            String substring = str.substring(0, n + 1);
            checks.Preconditions.checkNotNullValue(substring, "substring(...)");
            subUrl = substring.concat(subUrl);
        }
        try {
            // A leading '/' replaces the whole base path: base path /a/b/list.m3u8 with /seg.ts
            // gives /seg.ts on the base's host.
            return subUrl.startsWith("/") ? new URL(baseUrl, subUrl) : new URL(subUrl);
        } catch (MalformedURLException e) {
            AppLogger.instance.l();
            return null;
        }
    }

    /**
     * Without resumeRequested, the top-level fileInfo is reported and, if saveResult is set,
     * downloaded. With resumeRequested and either a positive task.resumeOffset or no saveResult,
     * saving picks the child whose bandwidth equals resumeOffset. With resumeRequested, saveResult
     * and a resumeOffset of 0 or less, the highest-bandwidth child is picked and downloaded. Only
     * the local variable changes; the fileInfo field keeps the top level.
     */
    public static final void notifyResult(PlaylistFetcher manager) {
        boolean resumeRequested = manager.resumeRequested;
        String outfile = manager.outputFile;
        boolean saveResult = manager.saveResult;
        HlsDownloadTask task = manager.task;
        FileInfo fileInfo = manager.fileInfo;
        if (resumeRequested) {
            if (task.resumeOffset > 0L || !saveResult) {
                // Matching is exact: a resumeOffset of 1500000 picks only a child reporting
                // bandwidth 1500000, and with no match the parent fileInfo is used.
                if (saveResult) {
                    List children = fileInfo.getChildren();
                    FileInfo it = null;
                    if (children != null) {
                        // Pick the variant whose bandwidth matches the task's
                        for (FileInfo item : (List<FileInfo>) children) {
                            if (item.getBandwidth() == task.resumeOffset) {
                                it = item;
                                break;
                            }
                        }
                    }
                    if (it != null) fileInfo = it;
                }
                TwoArgCallback resultCallback = manager.callback;
                if (resultCallback != null) resultCallback.invoke(fileInfo, null);
                if (saveResult) {
                    task.startDownload(outfile, fileInfo.getUrl(), fileInfo.getMediaUrl());
                }
            } else {
                List children = fileInfo.getChildren();
                if (children != null) {
                    Iterator<FileInfo> iterator = children.iterator();
                    FileInfo best;
                    // A null or empty children list leaves the parent fileInfo as the choice.
                    if (!iterator.hasNext()) {
                        best = null;
                    } else {
                        FileInfo maxElem = iterator.next();
                        if (iterator.hasNext()) {
                            long maxValue = maxElem.getBandwidth();
                            do {
                                FileInfo next = iterator.next();
                                long nextValue = next.getBandwidth();
                                // Strict < keeps the earliest child on ties, so bandwidths 800000,
                                // 1500000, 1500000 select the second entry.
                                if (maxValue < nextValue) {
                                    maxElem = next;
                                    maxValue = nextValue;
                                }
                            } while (iterator.hasNext());
                        }
                        best = maxElem;
                    }
                    if (best != null) fileInfo = best;
                }
                TwoArgCallback resultCallback = manager.callback;
                if (resultCallback != null) resultCallback.invoke(fileInfo, null);
                task.startDownload(outfile, fileInfo.getUrl(), fileInfo.getMediaUrl());
            }
        } else if (saveResult) {
            TwoArgCallback resultCallback = manager.callback;
            if (resultCallback != null) resultCallback.invoke(fileInfo, null);
            task.startDownload(outfile, fileInfo.getUrl(), fileInfo.getMediaUrl());
        } else {
            TwoArgCallback resultCallback = manager.callback;
            if (resultCallback != null) resultCallback.invoke(fileInfo, null);
        }
        // Cleared so that any later call reaches no callback.
        manager.callback = null;
    }

    /**
     * Each call replaces task.job with the new coroutine, so only the latest fetch can be reached
     * through the task.
     */
    public final void start() {
        this.task.job = kotlinx.coroutines.BuildersKt.launch(this.task.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RetryDownloadCoroutine(this, this.task, null));
    }
}
