/*
 * Keeps only the LoadData of a failed load and passes it to onLoadError on the AnalyticsListener
 * given to invoke.
 */
package media.audio;

import java.io.IOException;

import source.LoadData;
import source.LoadInfo;

import util.ListenerEvent;

public final class LoadErrorEventAction implements ListenerEvent {
    public final LoadData mediaPeriodId;

    public LoadErrorEventAction(PlaybackPlayer playbackPlayer, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        this.mediaPeriodId = loadData;
    }

    @Override // util.ListenerEvent
    public final void invoke(Object obj) {
        // The listener receives the stored LoadData object itself.
        LoadData loadData = this.mediaPeriodId;
        ((AnalyticsListener) obj).onLoadError(loadData);
    }
}
