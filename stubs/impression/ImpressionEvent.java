// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdEventNotifier, AdCallbackTask) uses (an ad event: id and ad).
package impression;

public final class ImpressionEvent {
    public final String adId;
    public final Object ad;

    public ImpressionEvent(String adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
