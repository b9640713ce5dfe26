// Stand-in for a shrunk Chartboost SDK internal that app/ads/TouchListener.java uses (tap tracking on the video timeline).
package player;

public class VideoTimeline {
    public long lastTapTime;
    public boolean tappedRecently;
    public int taps;

    public void handleTap() {
        taps++;
    }
}
