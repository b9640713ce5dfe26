package app.lifecycle;

import android.app.Activity;

/**
 * Activity lifecycle handler that ignores every event.
 */
@SuppressWarnings({"unused"})
public class ActivityWatcher implements ActivityLifecycleHandler {
    // Both callbacks are empty, so registering this handler has no effect.
    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityAvailable(Activity activity) {
    }
}
