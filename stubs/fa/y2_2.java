// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the AdListener as the loader calls it.
package fa;

public final class y2_2 {
    public final z9.b_2 listener;

    public y2_2(z9.b_2 listener) {
        this.listener = listener;
    }
}
