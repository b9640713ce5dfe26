// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestExecutor, RefCountedCallback, AssetDownloadListener) uses.
package app.ads;

public interface ResponseListener {
}
