/*
 * Holds DecoderStats and an eventType and, on invoke, reports an audio or video renderer being
 * enabled or disabled to the AnalyticsListener passed in.
 */
package media.audio;

import decoder.DecoderStats;

import util.ListenerEvent;

public final class TrackEventAction implements ListenerEvent {
    public final int eventType;
    public final DecoderStats track;

    public TrackEventAction(PlaybackPlayer playbackPlayer, DecoderStats decoderStats, int eventType) {
        this.eventType = eventType;
        this.track = decoderStats;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        int i = this.eventType;
        DecoderStats decoderStats = this.track;
        // 0 is audio enabled, 1 audio disabled, 2 video enabled, and other values video disabled;
        // only the audio-disabled callback receives the stored DecoderStats.
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onAudioEnabled();
                break;
            case 1:
                ((AnalyticsListener) obj).onAudioDisabled(decoderStats);
                break;
            case 2:
                ((AnalyticsListener) obj).onVideoEnabled();
                break;
            default:
                ((AnalyticsListener) obj).onVideoDisabled();
                break;
        }
    }
}
