package ads;


import android.app.Activity;
import android.app.Application;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdSource;

import java.util.List;

import checks.Preconditions;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import logging.AppLogger;

/**
 * App-open ad, shown over the current activity when the app comes back to the foreground.
 * skipNextShow lets the app return from its own trip out (for example the folder picker) without
 * an ad, once.
 */
public class AppOpenAdController extends AppOpenAdHandler {
    public final Application application;
    /** Activity classes over which no app-open ad is shown. */
    public List exclusions = CollectionsKt.emptyList();
    /** Asked with the current activity before each show; null allows every show. */
    public Function1<Activity, Boolean> callback;
    public boolean enabled = true;
    /** The started activity, kept by OpenAppActivityCallbacks. */
    public Activity currentActivity;

    public AppOpenAdController(Application application, AdConfig adSettings) {
        super(adSettings);
        Preconditions.checkNotNullParameter(application, "application");
        this.application = application;
    }

    /**
     * Called when the app comes to the foreground.
     */
    public final void onAppForeground() {
        Activity activity = currentActivity;
        if (skipNextShow) {
            // Skipped once; the next return shows again.
            skipNextShow = false;
            return;
        }
        if (!enabled || activity == null || activity.isFinishing() || !config.isEnabled()) {
            return;
        }
        if (exclusions.contains(activity.getClass())) {
            return;
        }
        if (callback != null && !Boolean.TRUE.equals(callback.invoke(activity))) {
            return;
        }
        if (AdMobAppOpenAd.isShowing) {
            return;
        }
        AdSource source = sources.selectSource(config);
        if (source == null) {
            return;
        }
        source.load(activity, (event, data) -> {
            if (event == -1) {
                AppLogger.log("App open " + source.getIdentity().id + " failed " + data);
            }
        }, null);
    }
}
