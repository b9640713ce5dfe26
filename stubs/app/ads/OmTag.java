// Stand-in for a shrunk Chartboost SDK internal (the OM log tag) that app/ads/OmImpressionTracker.java uses.
package app.ads;

public final class OmTag {
    public static final String TAG = OmTracker.class.getSimpleName();

    private OmTag() {
    }
}
