// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdController2.java extends (the SDK's rewarded ad API base) and app/ads/LoadAdReference.kt calls.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class AdSession2 extends BaseAdController {
    public final AdLoader2 adLoader;
    public final Object eventTracker;

    public AdSession2(AdLoader2 adLoader, AdActivityHost adActivityHost, AtomicReference sdkConfig, ScheduledExecutorService backgroundExecutorService, AdHost adHost, Session2 session, Base64Utils base64Wrapper, Object eventTracker, Object sdkVersion) {
        super(true);
        this.adLoader = adLoader;
        this.eventTracker = eventTracker;
    }

    public void onAdFailToLoad(Object error, String location) {
        reportFailure(error, "rewarded", location);
    }
}
