// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses (the impression callback holding the ad's session).
package app.ads;

public class AdUnitManager implements AdEventSink {
    public AdSession session;
}
