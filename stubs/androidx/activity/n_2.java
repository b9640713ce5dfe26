// Stand-in for a shrunk androidx.activity (fully-drawn executor) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.activity;

public class n_2 {
    public Runnable c;
}
