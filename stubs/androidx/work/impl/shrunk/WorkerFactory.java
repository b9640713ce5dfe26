// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work.impl.shrunk;

public class WorkerFactory {
    /** Builds no delegate: this build runs its workers through WorkManager itself. */
    public androidx.work.t_2 a(android.content.Context context, String className, Object parameters) {
        return null;
    }
}
