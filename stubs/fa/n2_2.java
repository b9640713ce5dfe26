// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the fallback loader around o2_2: never loading, every request dropped.
package fa;

public final class n2_2 implements z9.d_2.Loader {
    public final o2_2 a;

    public n2_2(o2_2 delegate) {
        this.a = delegate;
    }

    @Override
    public boolean i2() {
        return false;
    }

    @Override
    public void o1(Object request, int count) {
    }
}
