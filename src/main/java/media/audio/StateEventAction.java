package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 to 3 are DRM keys loaded, restored, removed and session released; 4 is repeat mode
 * changed; any other value is playback state changed.
 */
public final class StateEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int state;

    public StateEventAction(AnalyticsListener.EventTime playbackPlayer, int state, int eventType) {
        this.eventType = eventType;
        this.eventTime = playbackPlayer;
        this.state = state;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onDrmKeysLoaded(eventTime);
                break;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysRestored(eventTime);
                break;
            case 2:
                ((AnalyticsListener) obj).onDrmKeysRemoved(eventTime);
                break;
            case 3:
                ((AnalyticsListener) obj).onDrmSessionReleased(eventTime);
                break;
            case 4:
                ((AnalyticsListener) obj).onRepeatModeChanged(eventTime, state);
                break;
            default:
                ((AnalyticsListener) obj).onPlaybackStateChanged(eventTime, state);
                break;
        }
    }
}
