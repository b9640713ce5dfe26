package app.support;

/**
 * A Chartboost click on one ad; adId is null when the ad was not served.
 */
public final class ClickEvent {
    public final String adId;
    public final Object ad;

    public ClickEvent(String adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
