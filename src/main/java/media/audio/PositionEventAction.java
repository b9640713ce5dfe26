package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 reports an audio underrun, any other value a bandwidth estimate; both with event time,
 * the int value and the two longs.
 */
public final class PositionEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final long positionMs;
    public final AnalyticsListener.EventTime player;
    public final int windowIndex;
    public final long elapsedMs;

    public PositionEventAction(AnalyticsListener.EventTime playbackPlayer, int windowIndex, long positionMs, long elapsedMs, int eventType) {
        this.eventType = eventType;
        this.player = playbackPlayer;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.elapsedMs = elapsedMs;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        int i = this.eventType;
        AnalyticsListener.EventTime playbackPlayer = this.player;
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onAudioUnderrun(playbackPlayer, this.windowIndex, this.positionMs, this.elapsedMs);
                break;
            default:
                long position = this.positionMs;
                ((AnalyticsListener) obj).onBandwidthEstimate(playbackPlayer, this.windowIndex, position, this.elapsedMs);
                break;
        }
    }
}
