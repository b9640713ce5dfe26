/*
 * Maps an eventType to one of six callbacks on the AnalyticsListener given to invoke.
 */
package media.audio;

import util.ListenerEvent;

public final class StateEventAction implements ListenerEvent {
    public final int eventType;

    public StateEventAction(PlaybackPlayer playbackPlayer, int eventType) {
        this.eventType = eventType;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        // 0 to 3 are DRM keys loaded, keys restored, keys removed and session released; 4 is a
        // repeat mode change, and any other value a playback state change.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onDrmKeysLoaded();
                break;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysRestored();
                break;
            case 2:
                ((AnalyticsListener) obj).onDrmKeysRemoved();
                break;
            case 3:
                ((AnalyticsListener) obj).onDrmSessionReleased();
                break;
            case 4:
                ((AnalyticsListener) obj).onRepeatModeChanged();
                break;
            default:
                ((AnalyticsListener) obj).onPlaybackStateChanged();
                break;
        }
    }
}
