package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * The overload fixes eventType: (long, int) gives 0, frame processing offset; (int, long) gives 1,
 * dropped frames.
 */
public final class DiscontinuityEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final long time;
    public final int count;

    public DiscontinuityEventAction(AnalyticsListener.EventTime playbackPlayer, long offsetUs, int frameCount) {
        this.eventType = 0;
        this.eventTime = playbackPlayer;
        this.time = offsetUs;
        this.count = frameCount;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onVideoFrameProcessingOffset(eventTime, time, count);
                break;
            default:
                ((AnalyticsListener) obj).onDroppedVideoFrames(eventTime, count, time);
                break;
        }
    }

    /**
     * Swapping the argument types selects the other callback.
     */
    public DiscontinuityEventAction(AnalyticsListener.EventTime playbackPlayer, int droppedFrames, long elapsedMs) {
        this.eventType = 1;
        this.eventTime = playbackPlayer;
        this.time = elapsedMs;
        this.count = droppedFrames;
    }
}
