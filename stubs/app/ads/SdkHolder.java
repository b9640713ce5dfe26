// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java and app/settings2/SettingsProvider.kt use (the SDK's DI root).
package app.ads;

import android.content.Context;

public final class SdkHolder {
    public static final SdkHolder INSTANCE = new SdkHolder();
    public static final SdkHolder instance = INSTANCE;

    /** The SDK's build info (RequestExecutor reads current.info.name). */
    public static final Current current = new Current();

    public static final class Current {
        public final Info info = new Info();
    }

    public static final class Info {
        public final String name = "Chartboost";
    }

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
