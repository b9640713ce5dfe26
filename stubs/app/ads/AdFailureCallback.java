// Stand-in for a shrunk Chartboost SDK internal (the interstitial/banner ad API base) that app/ads/AdSessionHandler.java extends.
package app.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class AdFailureCallback extends BaseAdController {
    public final AdLoader2 adLoader;
    public final Object eventTracker;

    public AdFailureCallback(AdLoader2 adLoader, Object adUnitRenderer, AtomicReference sdkConfig, ScheduledExecutorService backgroundExecutorService, Object callbackSender, Session2 session, Base64Utils base64Wrapper, Object eventTracker, Object apiLevel) {
        super(false);
        this.adLoader = adLoader;
        this.eventTracker = eventTracker;
    }
}
