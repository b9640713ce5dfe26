// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java and app/ads/ComponentFactory2.kt use.
package app.ads;

import kotlin.Lazy;
import kotlin.LazyKt;

public class LazyHolder {
    public final Object configuration;
    public final Object marker;
    public final Object advertising;
    public final Object componentProvider;
    public final Object tracker;
    public final Lazy starter;

    public LazyHolder(Object configuration, Object marker, Object advertising, Object componentProvider, Object tracker) {
        this(configuration, marker, advertising, componentProvider, tracker, null);
    }

    LazyHolder(Object configuration, Object marker, Object advertising, Object componentProvider, Object tracker, SdkStarter starter) {
        this.configuration = configuration;
        this.marker = marker;
        this.advertising = advertising;
        this.componentProvider = componentProvider;
        this.tracker = tracker;
        SdkStarter given = starter;
        this.starter = LazyKt.lazy(() -> given != null ? given
                : new SdkStarter(SdkHolder.INSTANCE.cache != null ? SdkHolder.INSTANCE.cache.context : null));
    }
}
