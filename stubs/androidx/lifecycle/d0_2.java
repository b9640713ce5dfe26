// Stand-in for a shrunk androidx.lifecycle (LifecycleRegistry) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.lifecycle;

public class d0_2 {
    public void e(p_2 event) {
    }
}
