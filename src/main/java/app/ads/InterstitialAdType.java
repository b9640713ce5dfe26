package app.ads;

public final class InterstitialAdType extends FileConfig {
    /**
     * Shared instance; the constructor stays public, so other instances can still be created.
     */
    public static final InterstitialAdType interstitial = new InterstitialAdType();

    public InterstitialAdType() {
        super("Interstitial", "webview/%s/interstitial/get", "/interstitial/show", false, 24);
    }
}
