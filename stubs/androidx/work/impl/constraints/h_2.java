// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work.impl.constraints;

public class h_2 {
    public final r2.m_2 trackers;

    public h_2(r2.m_2 trackers) {
        this.trackers = trackers;
    }

    public boolean a(t2.q_2 workSpec) {
        return true;
    }
}
