// Stand-in for a shrunk WorkManager (Result.failure) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work;

public class p_2 {
}
