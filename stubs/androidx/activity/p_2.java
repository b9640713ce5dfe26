// Stand-in for a shrunk androidx.activity (back fallback) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.activity;

public class p_2 {
    public static void a(p_2 target) {
    }
}
