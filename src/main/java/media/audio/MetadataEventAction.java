/*
 * Reports an input format change to an AnalyticsListener: audio for eventType 0, video for any
 * other value.
 */
package media.audio;

import com.google.android.exoplayer2.b2_2;

import util.ListenerEvent;

public final class MetadataEventAction implements ListenerEvent {
    public final int eventType;
    public final b2_2 metadata;

    public MetadataEventAction(PlaybackPlayer playbackPlayer, com.google.android.exoplayer2.q_2 format, int eventType) {
        this.eventType = eventType;
        this.metadata = format;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        int i = this.eventType;
        b2_2 format = this.metadata;
        // Only the video branch passes the stored format on; the audio callback takes no argument.
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onAudioInputFormatChanged();
                break;
            default:
                ((AnalyticsListener) obj).onVideoInputFormatChanged(format);
                break;
        }
    }
}
