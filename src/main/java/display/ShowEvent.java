package display;

/**
 * A Chartboost show request or show of one ad; adId is null when the ad was not served.
 */
public class ShowEvent {
    public final String adId;
    public final Object ad;

    public ShowEvent(String adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
