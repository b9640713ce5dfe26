package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType maps to an error callback: 0 audio sink, 1 audio codec, 2 video codec, any other value
 * DRM session manager.
 */
public final class ErrorEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;

    public ErrorEventAction(AnalyticsListener.EventTime playbackPlayer, Exception exception, int eventType) {
        this.eventType = eventType;
        this.eventTime = playbackPlayer;
        this.exception = exception;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onAudioSinkError(eventTime, exception);
                break;
            case 1:
                ((AnalyticsListener) obj).onAudioCodecError(eventTime, exception);
                break;
            case 2:
                ((AnalyticsListener) obj).onVideoCodecError(eventTime, exception);
                break;
            default:
                ((AnalyticsListener) obj).onDrmSessionManagerError(eventTime, exception);
                break;
        }
    }
}
