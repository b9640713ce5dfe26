package com.code.app.downloader.hls;

/**
 * Receives status callbacks from a download task.
 */
public interface DownloadCallback {

}
