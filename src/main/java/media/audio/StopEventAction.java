/*
 * Reports that a decoder is ready to the AnalyticsListener given to invoke: audio for eventType 0,
 * video for any other value.
 */
package media.audio;

import util.ListenerEvent;

public final class StopEventAction implements ListenerEvent {
    public final int eventType;

    public StopEventAction(PlaybackPlayer playbackPlayer, String decoderName, long initializedTimestampMs, long initializationDurationMs, int eventType) {
        this.eventType = eventType;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                // Each branch makes two calls, the initialized callback before the started one, so
                // listeners always see them in that order.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioDecoderInitialized();
                analyticsListener.onAudioDecoderStarted();
                break;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onVideoDecoderInitialized();
                analyticsListener2.onVideoDecoderStarted();
                break;
        }
    }
}
