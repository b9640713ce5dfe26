/*
 * Receives MediaScannerConnection scan-completed callbacks and only writes the scanned file path
 * and its resulting content Uri to the debug log.
 */
package com.code.app.downloader;

import android.media.MediaScannerConnection;
import android.net.Uri;

import logging.AppLogger;

import java.util.Objects;

public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(
            String path,
            Uri uri
    ) {
        Objects.toString(uri);
        AppLogger.debug(path, uri);
    }
}
