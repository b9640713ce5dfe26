// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdvertisingIdProvider.java uses.
package app.ads;

public enum TrackingStatus {
    TRACKING_UNKNOWN,
    TRACKING_ENABLED,
    TRACKING_LIMITED
}
