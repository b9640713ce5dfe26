/*
 * Delivers one of four boolean state-change callbacks to an AnalyticsListener, chosen by the
 * eventType given first to the constructor.
 */
package media.audio;

import util.ListenerEvent;

public final class FlagEventAction implements ListenerEvent {
    public final int eventType;

    public FlagEventAction(int eventType, PlaybackPlayer playbackPlayer, boolean enabled) {
        this.eventType = eventType;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) obj).onSkipSilenceEnabledChanged();
                break;
            case 1:
                ((AnalyticsListener) obj).onShuffleModeChanged();
                break;
            // Type 2 fires both loading callbacks, onIsLoadingChanged first, so the listener hears
            // the same change through either method.
            case 2:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onIsLoadingChanged();
                analyticsListener.onLoadingChanged();
                break;
            // Any value outside 0 to 2 reports an is-playing change.
            default:
                ((AnalyticsListener) obj).onIsPlayingChanged();
                break;
        }
    }
}
