// Stand-in for a shrunk Fetch2 (FetchListener.onWaitingNetwork) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.code.app.downloader.manager;

public interface DownloadEventListener {
    void onWaitingNetwork(Object download);
}
