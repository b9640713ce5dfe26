/*
 * Adapts the untyped two-argument call into ChangedHandlerLambda's typed one. The lambda is built
 * once, for one controller, when this callback is constructed.
 */
package com.code.app.downloader;

/**
 * DownloadController's move/rename handler: hands (old, new) to ChangedHandlerLambda.
 */
public final class DownloadMoveCallback implements FileMovedHandler {
    public final ChangedHandlerLambda handler;

    public DownloadMoveCallback(DownloadController controller) {
        this.handler = new ChangedHandlerLambda(controller);
    }

    @Override
    public Object invoke(Object old, Object updated) {
        // An argument that is not a DownloadUpdate throws ClassCastException here, before the
        // handler runs.
        handler.invoke((com.code.app.downloader.model.DownloadUpdate) old,
                (com.code.app.downloader.model.DownloadUpdate) updated);
        return kotlin.Unit.INSTANCE;
    }
}
