// Stand-in for a shrunk androidx.core (ActivityRecreator callbacks) internal that androidx/activity/DispatchRunnable.java uses.
package c0;

/**
 * Every callback is empty in this stub; androidx.core's recreator callbacks record when the
 * tracked activity starts and is destroyed.
 */
public class g_2 implements android.app.Application.ActivityLifecycleCallbacks {
    public final android.app.Activity activity;

    public g_2(android.app.Activity activity) {
        this.activity = activity;
    }

    @Override public void onActivityCreated(android.app.Activity a, android.os.Bundle b) {}
    @Override public void onActivityStarted(android.app.Activity a) {}
    @Override public void onActivityResumed(android.app.Activity a) {}
    @Override public void onActivityPaused(android.app.Activity a) {}
    @Override public void onActivityStopped(android.app.Activity a) {}
    @Override public void onActivitySaveInstanceState(android.app.Activity a, android.os.Bundle b) {}
    @Override public void onActivityDestroyed(android.app.Activity a) {}
}
