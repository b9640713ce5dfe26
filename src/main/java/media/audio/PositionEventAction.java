/*
 * On invoke, reports an audio underrun for eventType 0; for any other value it reports a bandwidth
 * estimate built from the stored player, windowIndex and positionMs. Both go to the
 * AnalyticsListener passed to invoke.
 */
package media.audio;

import util.ListenerEvent;

public final class PositionEventAction implements ListenerEvent {
    public final int eventType;
    public final long positionMs;
    public final PlaybackPlayer player;
    public final int windowIndex;

    public PositionEventAction(PlaybackPlayer playbackPlayer, int windowIndex, long positionMs, long elapsedMs, int eventType) {
        this.eventType = eventType;
        this.player = playbackPlayer;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        int i = this.eventType;
        PlaybackPlayer playbackPlayer = this.player;
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onAudioUnderrun();
                break;
            default:
                // The stored windowIndex and positionMs are handed to onBandwidthEstimate
                // unchanged, in that order after the player.
                long position = this.positionMs;
                ((AnalyticsListener) obj).onBandwidthEstimate(playbackPlayer, this.windowIndex, position);
                break;
        }
    }
}
