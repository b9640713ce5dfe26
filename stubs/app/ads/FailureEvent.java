// Stand-in for a shrunk Chartboost SDK internal that app/ads/TaggedLogger.java uses (a failure tracking event).
package app.ads;

public class FailureEvent extends AdPayload {
    public FailureEvent(ValueProvider name, String message, String adType, String location) {
        super(name, message, adType, location, 1, new LogMetadata(null, 255), 1, 1920);
    }
}
