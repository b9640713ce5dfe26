package media.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 reports an audio input format change; any other value a video input format change.
 */
public final class MetadataEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final Format metadata;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderReuseEvaluation evaluation;

    public MetadataEventAction(AnalyticsListener.EventTime playbackPlayer, Format format, DecoderReuseEvaluation evaluation, int eventType) {
        this.eventType = eventType;
        this.metadata = format;
        this.eventTime = playbackPlayer;
        this.evaluation = evaluation;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        int i = this.eventType;
        Format format = this.metadata;
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onAudioInputFormatChanged(eventTime, format, evaluation);
                break;
            default:
                ((AnalyticsListener) obj).onVideoInputFormatChanged(eventTime, format, evaluation);
                break;
        }
    }
}
