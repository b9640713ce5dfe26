/*
 * Carries an eventType that invoke maps to one of four error callbacks on the AnalyticsListener it
 * receives.
 */
package media.audio;

import util.ListenerEvent;

public final class ErrorEventAction implements ListenerEvent {
    public final int eventType;

    public ErrorEventAction(PlaybackPlayer playbackPlayer, Exception exception, int eventType) {
        this.eventType = eventType;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        // 0 is an audio sink error, 1 an audio codec error and 2 a video codec error; any other
        // value reports a DRM session manager error.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onAudioSinkError();
                break;
            case 1:
                ((AnalyticsListener) obj).onAudioCodecError();
                break;
            case 2:
                ((AnalyticsListener) obj).onVideoCodecError();
                break;
            default:
                ((AnalyticsListener) obj).onDrmSessionManagerError();
                break;
        }
    }
}
