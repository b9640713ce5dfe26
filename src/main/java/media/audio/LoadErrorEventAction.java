package media.audio;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Reports a load error with its event time, load info, media load data, error and cancel flag.
 */
public final class LoadErrorEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final MediaLoadData mediaPeriodId;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorEventAction(AnalyticsListener.EventTime playbackPlayer, LoadEventInfo loadInfo, MediaLoadData loadData, IOException error, boolean wasCanceled) {
        this.mediaPeriodId = loadData;
        this.eventTime = playbackPlayer;
        this.loadInfo = loadInfo;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        MediaLoadData loadData = this.mediaPeriodId;
        ((AnalyticsListener) obj).onLoadError(eventTime, loadInfo, loadData, error, wasCanceled);
    }
}
