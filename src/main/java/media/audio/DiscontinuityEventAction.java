/*
 * Defers one of two video callbacks until invoke receives an AnalyticsListener, choosing the
 * callback by eventType.
 */
package media.audio;

import util.ListenerEvent;

public final class DiscontinuityEventAction implements ListenerEvent {
    public final int eventType;

    /**
     * The (player, long, int) overload sets eventType to 0, so invoke reports a frame processing
     * offset.
     */
    public DiscontinuityEventAction(PlaybackPlayer playbackPlayer, long offsetUs, int frameCount) {
        this.eventType = 0;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onVideoFrameProcessingOffset();
                break;
            default:
                ((AnalyticsListener) obj).onDroppedVideoFrames();
                break;
        }
    }

    /**
     * The (player, int, long) overload sets eventType to 1, so invoke takes the default branch.
     */
    public DiscontinuityEventAction(PlaybackPlayer playbackPlayer, int droppedFrames, long elapsedMs) {
        this.eventType = 1;
    }
}
