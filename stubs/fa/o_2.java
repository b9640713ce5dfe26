// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the client holder (o_2.f.b is the client API).
package fa;

public final class o_2 {
    public static final o_2 f = new o_2();
    public final Object b = new Object();

    private o_2() {
    }
}
