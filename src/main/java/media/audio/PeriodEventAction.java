package media.audio;

import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType 0 reports a downstream format change with the event time and load data; any other
 * value reports an upstream discard with the same arguments.
 */
public final class PeriodEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final int eventType;
    public final MediaLoadData period;
    public final AnalyticsListener.EventTime player;

    public PeriodEventAction(AnalyticsListener.EventTime playbackPlayer, MediaLoadData loadData, int eventType) {
        this.eventType = eventType;
        this.player = playbackPlayer;
        this.period = loadData;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        int i = this.eventType;
        MediaLoadData loadData = this.period;
        AnalyticsListener.EventTime playbackPlayer = this.player;
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onDownstreamFormatChanged(playbackPlayer, loadData);
                break;
            default:
                ((AnalyticsListener) obj).onUpstreamDiscarded(playbackPlayer, loadData);
                break;
        }
    }
}
