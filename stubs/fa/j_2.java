// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: the native AdLoader builder's client call; d(..) answers the builder (e0_2).
package fa;

import android.content.Context;

import com.google.android.gms.internal.ads.en;

public final class j_2 {
    public final Object api;
    public final Context context;
    public final String adUnitId;
    public final en adapterCreator;

    public j_2(Object api, Context context, String adUnitId, en adapterCreator) {
        this.api = api;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remote) {
        return new e0_2(adUnitId);
    }
}
