package reward;

/**
 * A reward earned from a Chartboost rewarded ad; payload is the reward handed to the app.
 */
public final class AdEvent {
    public final String adId;
    public final Object ad;
    public final Object payload;

    public AdEvent(String adId, Object ad, Object payload) {
        this.adId = adId;
        this.ad = ad;
        this.payload = payload;
    }
}
