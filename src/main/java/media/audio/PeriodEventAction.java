/*
 * Binds a player and a LoadData to an eventType and, on invoke, reports a downstream format change
 * or an upstream discard to the AnalyticsListener passed in.
 */
package media.audio;

import source.LoadData;

import util.ListenerEvent;

public final class PeriodEventAction implements ListenerEvent {
    public final int eventType;
    public final LoadData period;
    public final PlaybackPlayer player;

    public PeriodEventAction(PlaybackPlayer playbackPlayer, LoadData loadData, int eventType) {
        this.eventType = eventType;
        this.player = playbackPlayer;
        this.period = loadData;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        int i = this.eventType;
        LoadData loadData = this.period;
        PlaybackPlayer playbackPlayer = this.player;
        // Type 0 passes both the player and the LoadData; any other type calls onUpstreamDiscarded
        // with no arguments.
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onDownstreamFormatChanged(playbackPlayer, loadData);
                break;
            default:
                ((AnalyticsListener) obj).onUpstreamDiscarded();
                break;
        }
    }
}
