package com.code.app.downloader.manager;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface DownloadStateListener {
}
