// Stand-in for a shrunk ExoPlayer (MediaSourceEventListener.EventDispatcher) internal that app/init/DispatchRunnable.java uses.
package app.media;

public class EventTarget {
    public int windowIndex;
    public MediaPeriodId mediaPeriodId;
}
