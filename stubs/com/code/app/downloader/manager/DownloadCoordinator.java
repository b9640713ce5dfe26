// Stand-in for a shrunk Fetch2 (download manager coordinator) internal that app/scheduler/TaskRunnable.java uses.
package com.code.app.downloader.manager;

public interface DownloadCoordinator {
    void onDownloadError(downloads.DownloadRequest download, downloads.DownloadError error, Throwable throwable);

    // The FetchListener events app/task/TaskRunner.java sends (kind 13).
    default void onQueued(Object download, boolean waitingNetwork) {}
    default void onPaused(Object download) {}
    default void onCompleted(Object download) {}
    default void onError(Object download, Object error, Throwable throwable) {}
    default void onRemoved(Object download) {}
    default void onDeleted(Object download) {}
    default void onAdded(Object download) {}
    default void onCancelled(Object download) {}

    // The blocks of a parallel download (app/ads/ImpressionRunnable.java, default kind): nothing to merge without the engine.
    default void handleBlocks(downloads.DownloadRequest download, java.util.List downloadBlocks, int result) {}
}
