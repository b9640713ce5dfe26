// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostRewardedAd.java and app/ads/AdRendererFactory.kt use.
package app.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdRenderer {
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    public AdUnit activeUnit;
    public final Object[] parts;

    public AdRenderer(Object... parts) {
        this.parts = parts;
    }

    public void remove(AdUnit unit) {
        if (activeUnit == unit) {
            activeUnit = null;
        }
    }
}
