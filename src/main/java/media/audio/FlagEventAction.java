package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType comes first here: 0 skip silence, 1 shuffle mode, 2 loading, any other value
 * is-playing.
 */
public final class FlagEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean enabled;

    public FlagEventAction(int eventType, AnalyticsListener.EventTime playbackPlayer, boolean enabled) {
        this.eventType = eventType;
        this.eventTime = playbackPlayer;
        this.enabled = enabled;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onSkipSilenceEnabledChanged(eventTime, enabled);
                break;
            case 1:
                ((AnalyticsListener) obj).onShuffleModeChanged(eventTime, enabled);
                break;
            case 2:
                // Both loading callbacks fire, in this order.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onIsLoadingChanged(eventTime, enabled);
                analyticsListener.onLoadingChanged(eventTime, enabled);
                break;
            default:
                ((AnalyticsListener) obj).onIsPlayingChanged(eventTime, enabled);
                break;
        }
    }
}
