// Stand-in for a shrunk ExoPlayer (composite media source) (DrmSessionEventListener.EventDispatcher) internal that app/support/MultiActionHelper.java uses.
package app.drm;

public class DrmEventDispatcher {
    public final Object listeners;
    public final int windowIndex;
    public final app.source.WatchResourceListType mediaPeriodId;

    public DrmEventDispatcher(Object listeners, int windowIndex, app.source.WatchResourceListType mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    /**
     * Empty here; ExoPlayer's dispatcher passes each event to every registered listener.
     */
    public void keysLoaded() {}
    public void sessionAcquired(int state) {}
    public void managerError(Exception error) {}
    public void keysRemoved() {}
    public void sessionReleased() {}
    public void keysRestored() {}
}
