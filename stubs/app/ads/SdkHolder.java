// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java and app/settings2/SettingsProvider.kt use (the SDK's DI root).
package app.ads;

import android.content.Context;

public final class SdkHolder {
    public static final SdkHolder INSTANCE = new SdkHolder();
    public static final SdkHolder instance = INSTANCE;

    public volatile SdkCore cache;
    public volatile Object settings;

    private SdkHolder() {
    }

    public boolean isInitialized() {
        return cache != null;
    }

    public synchronized void init(Context context) {
        if (cache == null && context != null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            settings = new Dependencies(app);
            cache = new SdkCore(app);
        }
    }
}
