// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter uses (the SDK's fullscreen ad API: cache, show, cooldown).
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.view.CBImpressionActivity;
import com.google.android.gms.internal.measurement.r3_2;

import app.support.DismissEvent;
import display.ShowEvent;

/**
 * No server is asked: a cache request fills at once with the placeholder, and a show opens the
 * stand-in CBImpressionActivity ("Ad"); closing it reports dismissal (rewarded: reward first).
 */
public class BaseAdController {
    public AdRenderer renderer = new AdRenderer();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean ready;
    private final boolean rewarded;

    public BaseAdController() {
        this(false);
    }

    public BaseAdController(boolean rewarded) {
        this.rewarded = rewarded;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isCoolingDown(String location) {
        return false;
    }

    public void reportFailure(Object status, Object type, String location) {
        Log.d("Chartboost", "ad " + type + " at " + location + " failed: " + status);
    }

    /** Cache request: the placeholder fills it, and the callback hears onLoaded without error. */
    public void showWhenReady(String location, Object ad, Object callback) {
        ready = true;
        renderer.activeUnit = new AdUnit(location, callback);
        mainHandler.post(() -> {
            if (callback instanceof callbacks.AdEventListener) {
                ((callbacks.AdEventListener) callback).onLoaded(new r3_2(location, ad), null);
            }
        });
    }

    public void showNow(Object ad, Object callback) {
        String location = ad instanceof ads2.LocationSource ? ((ads2.LocationSource) ad).getLocation() : "location";
        ready = false;
        Context context = SdkHolder.INSTANCE.cache != null ? SdkHolder.INSTANCE.cache.context : null;
        callbacks.AdEventListener listener = callback instanceof callbacks.AdEventListener ? (callbacks.AdEventListener) callback : null;
        if (listener != null) {
            listener.onShowRequested(new ShowEvent(location, ad));
        }
        if (context == null) {
            return;
        }
        if (context.getApplicationContext() instanceof Application) {
            Application app = (Application) context.getApplicationContext();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    if (activity instanceof CBImpressionActivity && listener != null && !shown) {
                        shown = true;
                        listener.onShown(new ShowEvent(location, ad));
                    }
                }

                private boolean shown;

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (!(activity instanceof CBImpressionActivity)) {
                        return;
                    }
                    app.unregisterActivityLifecycleCallbacks(this);
                    if (rewarded && callback instanceof callbacks.AdShower) {
                        ((callbacks.AdShower) callback).onRewardEarned(new reward.AdEvent(location, ad, 1));
                    }
                    if (callback instanceof callbacks.AdListener) {
                        ((callbacks.AdListener) callback).onDismissed(new DismissEvent(location, ad));
                    }
                }
            });
        }
        Intent intent = new Intent(context, CBImpressionActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
