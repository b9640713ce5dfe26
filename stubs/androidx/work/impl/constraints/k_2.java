// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work.impl.constraints;

public class k_2 {
    public static kotlinx.coroutines.Job a(h_2 tracker, t2.q_2 workSpec, kotlinx.coroutines.CoroutineDispatcher dispatcher, Object listener) {
        return kotlinx.coroutines.JobKt.Job(null);
    }
}
