package events;

/**
 * A request to show one Chartboost ad; adId is null when the ad was not served.
 */
public final class RequestEvent {
    public final String adId;
    public final Object ad;

    public RequestEvent(String adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
