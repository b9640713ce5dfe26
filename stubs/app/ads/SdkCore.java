// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java uses (credentials, config, start).
package app.ads;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public class SdkCore {
    public final Context context;
    public String appId;
    public String appSignature;
    public final Lazy configLazy;
    public final Lazy starterHolder;
    private final Provider provider = new Provider();

    public SdkCore(Context context) {
        this.context = context;
        this.configLazy = LazyKt.lazy(() -> new ConfigSource(null,
                new AdTracker(new app.support.InputSource(context, null))));
        this.starterHolder = LazyKt.lazy(() -> new LazyHolder(null, null, null, null, null, new SdkStarter(context)));
    }

    public Object provider() {
        return provider;
    }
}
