package app.lifecycle;

import android.app.Activity;

/**
 * Told when an activity of the app becomes available and when it stops.
 */
public interface ActivityLifecycleHandler {
    void onActivityAvailable(Activity activity);

    void onActivityStopped(Activity activity);
}
