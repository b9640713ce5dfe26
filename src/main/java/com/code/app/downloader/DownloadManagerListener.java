/*
 * Extends DownloadTaskBase to provide the engine's listener object, which keeps a reference back
 * to its owning DownloadController.
 */
package com.code.app.downloader;

import com.code.app.downloader.manager.DownloadTaskBase;

public final class DownloadManagerListener extends DownloadTaskBase {
    public final DownloadController owner;

    public DownloadManagerListener(DownloadController downloadController) {
        super();
        this.owner = downloadController;
    }
}
