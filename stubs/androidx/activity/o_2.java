// Stand-in for a shrunk androidx.activity (ComponentActivity) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.activity;

public class o_2 {
    public void invalidateMenu() {
    }

    public void reportFullyDrawn() {
    }
}
