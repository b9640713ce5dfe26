// Stand-in for a shrunk ExoPlayer (MediaPeriodQueueTracker) internal that app/init/DispatchRunnable.java uses.
package app.analytics;

public class QueueTracker {
    public Object mediaPeriodQueue;
    public app.media.MediaPeriodId currentPeriod;
    public app.media.MediaPeriodId readingPeriod;
    public app.media.MediaPeriodId playingPeriod;
    public Object period;

    /**
     * Returns current as is; ExoPlayer's tracker searches the queue instead.
     */
    public static app.media.MediaPeriodId findPlayingPeriod(Object player, Object queue, app.media.MediaPeriodId current, Object period) {
        return current;
    }

    public void updateTimelines(Object timeline) {
    }
}
