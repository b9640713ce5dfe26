// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdCallbackTask) uses: display.ShowEvent under this name.
package app.network;

public final class ShowEvent extends display.ShowEvent {
    public ShowEvent(String adId, Object ad) {
        super(adId, ad);
    }
}
