// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the on-native-ad-loaded listener (a is the app's function).
package com.google.android.gms.internal.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class hk_2 {
    public final Function1<oa.b_2, Unit> a;
    public final int kind;

    public hk_2(Function1<oa.b_2, Unit> onLoaded, int kind) {
        this.a = onLoaded;
        this.kind = kind;
    }
}
