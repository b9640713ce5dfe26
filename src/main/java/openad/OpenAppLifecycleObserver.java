package openad;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import ads.AppOpenAdController;

/**
 * Observes the process lifecycle: each time the app comes to the foreground (ON_START) the
 * app-open controller may show its ad.
 */
public final class OpenAppLifecycleObserver implements LifecycleEventObserver {
    public final AppOpenAdController controller;

    public OpenAppLifecycleObserver(AppOpenAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            controller.onAppForeground();
        }
    }
}
