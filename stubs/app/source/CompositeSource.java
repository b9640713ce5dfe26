// Stand-in for a shrunk ExoPlayer (composite media source) (CompositeMediaSource) internal that app/support/MultiActionHelper.java uses.
package app.source;

public class CompositeSource {
    public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher(null, 0, null);
    public final app.drm.DrmEventDispatcher drmEventDispatcher = new app.drm.DrmEventDispatcher(null, 0, null);

    public WatchResourceListType mapPeriodId(Object childId, WatchResourceListType periodId) {
        return periodId;
    }

    public int mapWindowIndex(int windowIndex, Object childId) {
        return windowIndex;
    }

    public long mapTimeMs(Object childId, long timeMs) {
        return timeMs;
    }

    /**
     * This gives null listeners, unlike ExoPlayer, whose dispatchers keep the source's registered
     * listeners.
     */
    public SourceEventDispatcher createEventDispatcher(WatchResourceListType periodId) {
        return new SourceEventDispatcher(null, 0, periodId);
    }

    public app.drm.DrmEventDispatcher createDrmEventDispatcher(WatchResourceListType periodId) {
        return new app.drm.DrmEventDispatcher(null, 0, periodId);
    }
}
