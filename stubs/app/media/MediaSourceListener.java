// Stand-in for a shrunk ExoPlayer (MediaSourceEventListener) internal that app/init/DispatchRunnable.java uses.
package app.media;

public interface MediaSourceListener {
    void onMediaEvent(int windowIndex, MediaPeriodId mediaPeriodId, MediaLoadData loadData);
}
