// Stand-in for a shrunk Chartboost SDK internal that app/settings2/SettingsProvider.kt and app/ads' factories use (the SDK's dependency module).
package app.ads;

import android.content.Context;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

public class Dependencies implements ApplicationComponent {
    public final Context context;
    public final Lazy settingsStoreLazy;
    public final SettingsStore settingsStore;
    public final Object cacheConfig;
    public final Object featureFlags = new FeatureFlags();
    public final Lazy mediaPlayerFactory = LazyKt.lazy(() -> new Object());
    public final Lazy sessionFactory = LazyKt.lazy(() -> new Object());

    public Dependencies(Context context) {
        this.context = context;
        this.settingsStore = new SettingsStore(context);
        this.settingsStoreLazy = LazyKt.lazy(() -> settingsStore);
        this.cacheConfig = new CacheConfig(50L * 1024 * 1024, 10, 10, 5 * 60 * 60L, 5 * 60 * 60L, 7 * 24 * 60 * 60L, getCacheDir());
    }

    public Object getStore() {
        return settingsStore;
    }

    public File getCacheDir() {
        return context == null ? null : new File(context.getCacheDir(), "chartboost");
    }

    public Object getNetwork() {
        return null;
    }

    public Object getReporter() {
        return null;
    }

    public Object services() {
        return this;
    }
}
