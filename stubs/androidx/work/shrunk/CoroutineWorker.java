// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work.shrunk;

public class CoroutineWorker {
    public static void a(CoroutineWorker worker) {
    }
}
