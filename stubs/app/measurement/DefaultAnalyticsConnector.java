// Stand-in for a shrunk Firebase analytics connector internal that app/init/DispatchRunnable.java uses.
package app.measurement;

public class DefaultAnalyticsConnector implements AnalyticsConnector {
    public void logEvent(String origin, String name, android.os.Bundle params) {
    }
}
