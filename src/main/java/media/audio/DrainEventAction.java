/*
 * Holds a caller-chosen eventType and, on invoke, reports one of three playback changes to the
 * AnalyticsListener passed in.
 */
package media.audio;

import util.ListenerEvent;

public final class DrainEventAction implements ListenerEvent {
    public final int eventType;

    public DrainEventAction(PlaybackPlayer playbackPlayer, boolean flag, int reason, int eventType) {
        this.eventType = eventType;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        // 0 reports a play-when-ready change, 1 a player state change, and any other value a
        // playback suppression reason change.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onPlayWhenReadyChanged();
                break;
            case 1:
                ((AnalyticsListener) obj).onPlayerStateChanged();
                break;
            default:
                ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged();
                break;
        }
    }
}
