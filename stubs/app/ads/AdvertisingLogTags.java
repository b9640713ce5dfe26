// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdvertisingIdProvider.java uses.
package app.ads;

public final class AdvertisingLogTags {
    public static final String TAG = "AdvertisingId";

    private AdvertisingLogTags() {
    }
}
