package openad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import ads.AppOpenAdController;

/**
 * Keeps the app-open controller's current activity: the last started one, cleared when it is
 * destroyed. kind is kept for the registration site and has no other use.
 */
public final class OpenAppActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AppOpenAdController controller;
    public final int kind;

    public OpenAppActivityCallbacks(AppOpenAdController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        controller.currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        controller.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (controller.currentActivity == activity) {
            controller.currentActivity = null;
        }
    }
}
