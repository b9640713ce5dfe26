// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package t2;

public class s_2 {
    /** No stored spec is known to this stand-in. */
    public q_2 j(String id) {
        return null;
    }
}
