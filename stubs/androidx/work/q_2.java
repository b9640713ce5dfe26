// Stand-in for a shrunk WorkManager (Result.retry) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work;

public class q_2 {
}
