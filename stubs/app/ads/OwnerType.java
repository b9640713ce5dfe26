// Stand-in for a shrunk Chartboost SDK internal (the OM media type of an ad) that app/ads (OmSdkFactory, OmImpressionTracker) uses.
package app.ads;

public enum OwnerType {
    HTML,
    NATIVE,
    AUDIO,
    OUTSTREAM,
    NATIVE_DISPLAY
}
