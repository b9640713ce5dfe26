// Stand-in for a shrunk Chartboost SDK internal that app/ads/PlayerErrorListener.java uses.
package app.ads;

public final class VideoLogTags {
    public static final String tag = "VideoPlayer";

    private VideoLogTags() {
    }
}
