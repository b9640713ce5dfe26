// Stand-in for a shrunk ExoPlayer (DrmSessionEventListener.EventDispatcher) internal that app/init/DispatchRunnable.java uses.
package app.drm;

public class DrmEventTarget {
    public int windowIndex;
    public app.media.MediaPeriodId mediaPeriodId;
}
