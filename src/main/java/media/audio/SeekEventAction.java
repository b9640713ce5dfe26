package media.audio;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * Always reports a surface size change with its width and height.
 */
public final class SeekEventAction implements ListenerSet.Event<AnalyticsListener> {
    public final AnalyticsListener.EventTime eventTime;
    public final int width;
    public final int height;

    public SeekEventAction(AnalyticsListener.EventTime playbackPlayer, int width, int height) {
        this.eventTime = playbackPlayer;
        this.width = width;
        this.height = height;
    }

    @Override // ListenerSet.Event
    public final void invoke(AnalyticsListener obj) {
        ((AnalyticsListener) obj).onSurfaceSizeChanged(eventTime, width, height);
    }
}
