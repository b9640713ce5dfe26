// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses.
package app.ads;

public final class VideoCompleteLog {
    public static final String TAG = "VideoComplete";

    private VideoCompleteLog() {
    }
}
