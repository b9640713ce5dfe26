package app.ads;

public final class InterstitialAdType extends FileConfig {
    /**
     * Shared instance; the constructor stays public, so other instances can still be created.
     */
    public static final InterstitialAdType interstitial = new InterstitialAdType();

    /** The shared instance under the names chartboost/adapter and InterstitialCompleteHandler use. */
    public static final InterstitialAdType INTERSTITIAL = interstitial;
    public static final InterstitialAdType INSTANCE = interstitial;

    public InterstitialAdType() {
        super("Interstitial", "webview/%s/interstitial/get", "/interstitial/show", false, 24);
    }
}
