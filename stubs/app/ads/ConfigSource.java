// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java and app/ads/ServiceFactory2.kt use.
package app.ads;

public class ConfigSource {
    public final Object configuration;
    public final Object trackerSource;
    private final Config config;

    public ConfigSource(Object configuration, Object tracker) {
        this.configuration = configuration;
        this.trackerSource = tracker;
        this.config = new Config(tracker instanceof AdTracker ? (AdTracker) tracker : null);
    }

    public Config getConfig() {
        return config;
    }

    public static final class Config {
        public final AdTracker tracker;

        public Config(AdTracker tracker) {
            this.tracker = tracker;
        }
    }
}
