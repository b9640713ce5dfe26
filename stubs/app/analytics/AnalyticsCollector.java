// Stand-in for a shrunk ExoPlayer (DefaultAnalyticsCollector) internal that app/init/DispatchRunnable.java uses.
package app.analytics;

public class AnalyticsCollector implements AnalyticsListener {
    public com.google.android.exoplayer2.j2_2 player;
    public final QueueTracker queueTracker = new QueueTracker();

    public EventTime createEventTime() {
        return new EventTime();
    }

    /**
     * Does nothing; ExoPlayer's collector dispatches the event to its listeners.
     */
    public void sendEvent(EventTime eventTime, int eventFlag, Object event) {
    }

    public void onSessionError(int windowIndex, app.media.MediaPeriodId mediaPeriodId, Exception error) {
    }
}
