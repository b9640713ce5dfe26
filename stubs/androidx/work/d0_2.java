// Stand-in for a shrunk Google Mobile Ads internal (the request parcel converter) that ads/AdMobNativeAd.kt uses.
package androidx.work;

import android.content.Context;

public final class d0_2 {
    private d0_2() {
    }

    /** The request as the loader takes it. */
    public static Object n(Context context, fa.c2_2 request) {
        return request;
    }
}
