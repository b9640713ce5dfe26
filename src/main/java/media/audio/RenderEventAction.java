package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 reports the audio decoder released, any other value the video decoder.
 */
public final class RenderEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final String decoderName;

    public RenderEventAction(AnalyticsListener.EventTime playbackPlayer, String decoderName, int eventType) {
        this.eventType = eventType;
        this.eventTime = playbackPlayer;
        this.decoderName = decoderName;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onAudioDecoderReleased(eventTime, decoderName);
                break;
            default:
                ((AnalyticsListener) obj).onVideoDecoderReleased(eventTime, decoderName);
                break;
        }
    }
}
