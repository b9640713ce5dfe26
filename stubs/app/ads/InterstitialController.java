// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostInterstitialAd.java uses (the SDK's interstitial ad API).
package app.ads;

import android.os.Handler;
import android.os.Looper;

public class InterstitialController extends BaseAdController {
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    public InterstitialController() {
        super(false);
    }
}
