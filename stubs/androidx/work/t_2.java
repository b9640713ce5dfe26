// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work;

public class t_2 {
    public qd.a_2 startWork() {
        return new qd.a_2();
    }
}
