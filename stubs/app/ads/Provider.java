// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java and app/ads/ViewSessionInitializer.kt use.
package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;

public class Provider {
    public volatile boolean started;
    public final Lazy clockProvider = LazyKt.lazy(() -> new ClockProvider());

    public Object refreshPolicy() {
        return null;
    }

    public void start() {
        started = true;
    }
}
