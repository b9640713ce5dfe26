// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the loader a failed build falls back on (it loads nothing).
package fa;

public final class o2_2 {
    public o2_2() {
    }
}
