// Stand-in for a shrunk Chartboost SDK internal (the video progress listener) that app/ads/VideoPreparedListener.java uses.
package app.ads;

public interface ProgressReporter extends ProgressListener {
    void onDurationKnown(int durationMs);
}
