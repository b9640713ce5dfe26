/*
 * Reports a surface size change to the AnalyticsListener given to invoke; the constructor stores
 * nothing.
 */
package media.audio;

import util.ListenerEvent;

public final class SeekEventAction implements ListenerEvent {
    public SeekEventAction(PlaybackPlayer playbackPlayer, int width, int height) {
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onSurfaceSizeChanged();
    }
}
