package com.code.app.downloader;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.google.gson.LogTree;

import java.util.Objects;

/**
 * Only logs the scan result; path is ignored.
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(
            String path,
            Uri uri
    ) {
        Objects.toString(uri);
        LogTree.debug(new Object[0]);
    }
}
