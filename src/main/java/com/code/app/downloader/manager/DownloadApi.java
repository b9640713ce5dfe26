package com.code.app.downloader.manager;

/**
 * The download engine as MiscUtils.getDownloadManager hands it out; DownloadManager2 is the one
 * implementation, and callers cast to it for the operations.
 */
public interface DownloadApi {
}
