// Stand-in for a shrunk androidx.lifecycle (Lifecycle.Event) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.lifecycle;

public enum p_2 {
    ON_PAUSE,
    ON_STOP;
}
