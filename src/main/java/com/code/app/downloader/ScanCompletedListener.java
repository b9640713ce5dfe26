package com.code.app.downloader;

import android.media.MediaScannerConnection;
import android.net.Uri;

import logging.AppLogger;

/**
 * Logs the result of a media scan of a finished or removed download.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        AppLogger.debug("scanned", path, uri);
    }
}
