/*
 * Bridges the untyped two-argument call to ErrorHandlerLambda, which keeps the controller and url
 * fixed from construction.
 */
package com.code.app.downloader;

import com.code.app.downloader.model.FileInfo;

/**
 * DownloadController's file-info handler: hands (info, error) to ErrorHandlerLambda for url.
 */
public final class DownloadThrowableCallback implements FileInfoCallback {
    public final ErrorHandlerLambda handler;

    public DownloadThrowableCallback(DownloadController controller, String url) {
        this.handler = new ErrorHandlerLambda(controller, url);
    }

    @Override
    public Object invoke(Object info, Object error) {
        // Casting null passes null through, so either argument may arrive as null.
        handler.invoke((FileInfo) info, (Throwable) error);
        return kotlin.Unit.INSTANCE;
    }
}
