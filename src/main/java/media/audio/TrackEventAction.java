package media.audio;

import com.google.android.exoplayer2.decoder.DecoderCounters;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType selects the call: 0 audio enabled, 1 audio disabled, 2 video enabled, any other value
 * video disabled.
 */
public final class TrackEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final DecoderCounters track;
    public final AnalyticsListener.EventTime eventTime;

    public TrackEventAction(AnalyticsListener.EventTime playbackPlayer, DecoderCounters decoderStats, int eventType) {
        this.eventType = eventType;
        this.track = decoderStats;
        this.eventTime = playbackPlayer;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        int i = this.eventType;
        DecoderCounters decoderStats = this.track;
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onAudioEnabled(eventTime, decoderStats);
                break;
            case 1:
                ((AnalyticsListener) obj).onAudioDisabled(eventTime, decoderStats);
                break;
            case 2:
                ((AnalyticsListener) obj).onVideoEnabled(eventTime, decoderStats);
                break;
            default:
                ((AnalyticsListener) obj).onVideoDisabled(eventTime, decoderStats);
                break;
        }
    }
}
