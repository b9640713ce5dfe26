// Stand-in for a shrunk Chartboost SDK internal that app/ads/VastAd.java extends (an error tracking event).
package app.ads;

public class TrackingEvent extends AdPayload {
    public static final ValueProvider ASSET_DOWNLOAD_ERROR = () -> "asset_download_error";

    public TrackingEvent(ValueProvider name, String message, String adType, String location, int kind, LogMetadata metadata, int priority, int defaultsMask) {
        super(name, message, adType, location, kind, metadata, priority, defaultsMask);
    }
}
