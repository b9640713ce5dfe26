// Stand-in for a shrunk ExoPlayer (AnalyticsListener.EventTime) internal that app/init/DispatchRunnable.java uses.
package app.analytics;

public class EventTime {
}
