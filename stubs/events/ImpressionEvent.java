// Stand-in for a shrunk Chartboost SDK internal (the impression-recorded event) that app/ads/ImpressionRunnable.java uses.
package events;

import ads2.LocationSource;

public final class ImpressionEvent {
    public final String adId;
    public final LocationSource ad;
    public final int params;

    public ImpressionEvent(String adId, LocationSource ad, int params) {
        this.adId = adId;
        this.ad = ad;
        this.params = params;
    }
}
