package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 play-when-ready changed, 1 player state changed, any other value playback
 * suppression reason changed.
 */
public final class DrainEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;
    public final int reason;

    public DrainEventAction(AnalyticsListener.EventTime playbackPlayer, boolean flag, int reason, int eventType) {
        this.eventType = eventType;
        this.eventTime = playbackPlayer;
        this.flag = flag;
        this.reason = reason;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onPlayWhenReadyChanged(eventTime, flag, reason);
                break;
            case 1:
                ((AnalyticsListener) obj).onPlayerStateChanged(eventTime, flag, reason);
                break;
            default:
                ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged(eventTime, reason);
                break;
        }
    }
}
