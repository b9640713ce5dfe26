// Stand-in for a shrunk Google Mobile Ads internal (the request parcel converter) that ads/AdMobNativeAd.kt uses, and for the media notification's action source that com/code/app/view/download/DownloadListFragment.java makes (it offers no custom actions).
package androidx.work;

import android.content.Context;

public final class d0_2 {
    public d0_2() {
    }

    /** The request as the loader takes it. */
    public static Object n(Context context, fa.c2_2 request) {
        return request;
    }
}
