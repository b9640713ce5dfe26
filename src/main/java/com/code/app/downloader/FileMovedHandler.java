package com.code.app.downloader;

/**
 * The handler DownloadManager2.moveDownload reports to.
 */
public interface FileMovedHandler extends FileRenameCallback {
}
