// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestExecutor, RefCountedCallback, AssetDownloadListener) uses.
package app.ads;

/** Told once the assets of a request are downloaded (success) or have failed. */
public interface RequestCallback {
    void onAssetsDownloaded(boolean success);
}
