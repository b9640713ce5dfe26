// Stand-in for a shrunk Google Mobile Ads internal that ads/AdMobNativeAd.kt uses: a native ad's image (b its drawable).
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class cp {
    public final Drawable b;

    public cp(Drawable drawable) {
        this.b = drawable;
    }
}
