// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdvertisingIdProvider.java uses.
package app.ads;

public class AdvertisingIdResult {
    public final TrackingStatus status;
    public final String advertisingId;

    public AdvertisingIdResult(TrackingStatus status, String advertisingId) {
        this.status = status;
        this.advertisingId = advertisingId;
    }
}
