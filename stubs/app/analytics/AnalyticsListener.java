// Stand-in for a shrunk ExoPlayer (AnalyticsListener) internal that app/init/DispatchRunnable.java uses.
package app.analytics;

public interface AnalyticsListener {
}
