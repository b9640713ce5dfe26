// Stand-in for a shrunk Firebase analytics connector internal that app/init/DispatchRunnable.java uses.
package app.measurement;

public interface AnalyticsConnector {
}
