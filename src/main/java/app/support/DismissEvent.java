package app.support;

/**
 * A Chartboost dismissal of one ad; adId is null when the ad was not served.
 */
public final class DismissEvent {
    public final String adId;
    public final Object ad;

    public DismissEvent(String adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
