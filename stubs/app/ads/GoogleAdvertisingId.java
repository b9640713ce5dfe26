// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdvertisingIdProvider.java uses (Google's advertising id; no Play services here, so the status stays unknown).
package app.ads;

public class GoogleAdvertisingId {
    public AdvertisingIdResult fetchAdvertisingId() {
        return new AdvertisingIdResult(TrackingStatus.TRACKING_UNKNOWN, "");
    }
}
