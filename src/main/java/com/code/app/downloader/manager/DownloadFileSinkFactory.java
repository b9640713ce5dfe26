package com.code.app.downloader.manager;

import android.net.Uri;

import java.io.File;
import java.util.Objects;

import logging.AppLogger;

/**
 * Opens the download output through a SAF stream, falling back to the default output on failure
 */
public final class DownloadFileSinkFactory extends pj.a_2 {
    protected DownloadFileSinkFactory() {
        super(null, null);
    }

    @Override
    public final pj.s_2 c(pj.f_2 request) {
        Uri uri;
        String path = request.c;
        // A path passing this check is parsed as the URI; otherwise content and file request URIs
        // win over a plain file path.
        if (rd.b_2.J(path)) {
            uri = Uri.parse(path);
        } else {
            Uri requestUri = request.d;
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
            // If the SAF stream cannot be opened, the superclass output is used instead.
            return super.c(request);
        }
    }

}
