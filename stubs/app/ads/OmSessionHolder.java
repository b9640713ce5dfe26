// Stand-in for a shrunk Chartboost SDK internal (an OM session with its ad events and media events) that app/ads/OmImpressionTracker.java uses.
package app.ads;

public final class OmSessionHolder {
    public final AdSession adSession;
    public final AdEvents adEvents;
    public final AdEvents mediaEvents;

    public OmSessionHolder(AdSession adSession, AdEvents adEvents, AdEvents mediaEvents) {
        this.adSession = adSession;
        this.adEvents = adEvents;
        this.mediaEvents = mediaEvents;
    }
}
