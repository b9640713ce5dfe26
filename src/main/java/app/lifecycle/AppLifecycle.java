/*
 * Declares the app-wide lifecycle contract: the application context, the current activity, a
 * settable entry state, registration of activity and application lifecycle handlers, foreground
 * status, and two suspending waits.
 */
package app.lifecycle;

import android.app.Activity;
import android.content.Context;

import kotlin.coroutines.Continuation;

public interface AppLifecycle {
    Context getAppContext();

    Activity getCurrent();

    void setEntryState(EntryState state);

    void addActivityLifecycleHandler(ActivityLifecycleHandler handler);

    void removeActivityLifecycleHandler(ActivityLifecycleHandler handler);

    void addApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    void removeApplicationLifecycleHandler(ApplicationLifecycleHandler handler);

    /**
     * This is a Kotlin suspend signature seen from Java: the Boolean arrives through the
     * continuation, and the returned Object is either that result or the coroutine suspension
     * marker.
     */
    Object waitUntilSystemConditionsAvailable(Continuation<? super Boolean> callback);

    Object waitUntilActivityReady(Continuation<? super Boolean> callback);

    EntryState getEntryState();

    boolean isInForeground();
}
