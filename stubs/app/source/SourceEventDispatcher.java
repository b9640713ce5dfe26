// Stand-in for a shrunk ExoPlayer (composite media source) (MediaSourceEventListener.EventDispatcher) internal that app/support/MultiActionHelper.java uses.
package app.source;

public class SourceEventDispatcher {
    public final Object listeners;
    public final int windowIndex;
    public final WatchResourceListType mediaPeriodId;

    public SourceEventDispatcher(Object listeners, int windowIndex, WatchResourceListType mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * These methods are empty here, unlike ExoPlayer, which forwards each event to every
     * registered listener.
     */
    public void loadCanceled(LoadInfo info, DownloadQueryHandler data) {}
    public void loadCompleted(LoadInfo info, DownloadQueryHandler data) {}
    public void upstreamDiscarded(DownloadQueryHandler data) {}
    public void loadStarted(LoadInfo info, DownloadQueryHandler data) {}
    public void loadError(LoadInfo info, DownloadQueryHandler data, java.io.IOException error, boolean wasCanceled) {}
    public void downstreamFormatChanged(DownloadQueryHandler data) {}
}
