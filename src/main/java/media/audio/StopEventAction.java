package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 fires the audio decoder pair and any other value the video pair: the initialized
 * callback with and without the timestamp.
 */
public final class StopEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    public StopEventAction(AnalyticsListener.EventTime playbackPlayer, String decoderName, long initializedTimestampMs, long initializationDurationMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = playbackPlayer;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioDecoderInitialized(eventTime, decoderName, initializationDurationMs);
                analyticsListener.onAudioDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
                break;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onVideoDecoderInitialized(eventTime, decoderName, initializationDurationMs);
                analyticsListener2.onVideoDecoderInitialized(eventTime, decoderName, initializedTimestampMs, initializationDurationMs);
                break;
        }
    }
}
