/*
 * Tells the AnalyticsListener given to invoke that a decoder was released: audio for eventType 0,
 * video for any other value.
 */
package media.audio;

import util.ListenerEvent;

public final class RenderEventAction implements ListenerEvent {
    public final int eventType;

    public RenderEventAction(PlaybackPlayer playbackPlayer, String decoderName, int eventType) {
        this.eventType = eventType;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onAudioDecoderReleased();
                break;
            default:
                ((AnalyticsListener) obj).onVideoDecoderReleased();
                break;
        }
    }
}
