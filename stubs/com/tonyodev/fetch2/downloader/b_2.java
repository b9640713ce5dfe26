// Stand-in for a shrunk Fetch2 (FileDownloader) internal that app/task/TaskRunner.java uses.
package com.tonyodev.fetch2.downloader;

public class b_2 implements Runnable {
    public void q(com.tonyodev.fetch2.helper.a_2 delegate) {
    }

    @Override
    public void run() {
    }
}
