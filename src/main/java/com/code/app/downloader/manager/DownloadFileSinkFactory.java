/*
 * Chooses a Uri for a download request's output and wraps it in a DownloadFileSink. If building
 * the sink throws, it returns DefaultStorageResolver's own output resource for the same request.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.net.Uri;

import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.OutputResourceWrapper;

import java.io.File;
import java.util.Objects;

import logging.AppLogger;

/**
 * Opens the download output through a SAF stream, falling back to the default output on failure
 */
public final class DownloadFileSinkFactory extends DefaultStorageResolver {
    public DownloadFileSinkFactory(Context context, String defaultTempDir) {
        super(context, defaultTempDir);
    }

    @Override
    public final OutputResourceWrapper getRequestOutputResourceWrapper(Downloader.ServerRequest request) {
        Uri uri;
        String path = request.getFile();
        if (path.startsWith("content:") || path.startsWith("file:")) {
            uri = Uri.parse(path);
        } else {
            Uri requestUri = request.getFileUri();
            if (Objects.equals(requestUri.getScheme(), "content") || Objects.equals(requestUri.getScheme(), "file")) {
                uri = requestUri;
            } else {
                uri = Uri.fromFile(new File(path));
            }
        }
        try {
            return new DownloadFileSink(this, uri);
        } catch (Throwable e) {
            AppLogger.INSTANCE.getClass();
            com.google.gson.a_2.l();
            // Any throwable from the sink constructor leads to the parent class's output for the
            // same request.
            return super.getRequestOutputResourceWrapper(request);
        }
    }

}
