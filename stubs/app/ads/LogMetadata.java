// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (metadata a tracking event carries).
package app.ads;

public class LogMetadata {
    public final Object values;
    public final int defaultsMask;

    public LogMetadata(Object values, int defaultsMask) {
        this.values = values;
        this.defaultsMask = defaultsMask;
    }
}
