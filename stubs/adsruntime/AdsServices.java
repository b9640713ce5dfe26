// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package adsruntime;

import com.google.android.gms.internal.ads.xt;

public class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final xt webViewFactory = new xt();
}
