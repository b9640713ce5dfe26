/*
 * Status contract for one download, keyed by id: connecting, downloading, processing, error,
 * completion with output Uri, path and size, and progress with byte, speed and segment counts.
 */
package com.code.app.downloader.hls;

/**
 * Receives status callbacks from a download task.
 */
public interface DownloadCallback {
    void onProgress(int id, float progress, long speed, long downloadedBytes, long totalBytes, long remaining, int downloadedSegments, int totalSegments, long segmentsFilePos);

    void onConnecting(int id);

    void onDownloading(int id);

    void onCompleted(int id, android.net.Uri uri, String filePath, long size);

    void onProcessing(int id);

    void onError(int id, Throwable th);

}
