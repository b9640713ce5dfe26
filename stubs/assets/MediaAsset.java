// Stand-in for a shrunk Chartboost SDK internal (a downloaded asset's result) that app/ads/DownloadListener.java and ListenerNotifier.kt use.
package assets;

public class MediaAsset {
    public final Object error;

    public MediaAsset(Object error) {
        this.error = error;
    }
}
