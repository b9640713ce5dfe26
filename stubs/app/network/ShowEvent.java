// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdEventNotifier, AdCallbackTask) uses (an ad event: id and ad).
package app.network;

public final class ShowEvent {
    public final String adId;
    public final Object ad;

    public ShowEvent(String adId, Object ad) {
        this.adId = adId;
        this.ad = ad;
    }
}
