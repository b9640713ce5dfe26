package app.ads;

import handlers.DownloadCallback;

/**
 * A callback that receives the load's LoadParams together with a DownloadCallback.
 */
public interface LoadCallback {
    void onLoaded(LoadParams params, DownloadCallback downloadCallback);
}
