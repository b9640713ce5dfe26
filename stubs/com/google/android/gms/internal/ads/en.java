// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java, ads/AdMobNativeAd.kt uses.
package com.google.android.gms.internal.ads;

public class en {
    public en() {
    }
}
