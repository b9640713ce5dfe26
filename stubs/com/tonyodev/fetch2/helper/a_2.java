// Stand-in for a shrunk Fetch2 (FileDownloaderDelegate) internal that app/task/TaskRunner.java uses.
package com.tonyodev.fetch2.helper;

public class a_2 {
    public a_2(Object downloadInfoUpdater, download.DownloadSink listener, Object logger, Object retryOnNetworkGain) {
    }

    public void b(Object download, Object progress, Object speed) {
    }
}
