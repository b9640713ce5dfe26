package com.code.app.downloader.manager;

/**
 * The manager's listener on the HLS engine: the DownloadStateUpdater that DownloadManager2 adds to
 * the HLS download manager's listeners once.
 */
public final class HlsEventListener extends DownloadStateUpdater {

    public HlsEventListener(DownloadManager2 manager) {
        super(manager);
    }
}
