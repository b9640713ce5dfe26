// Stand-in for a shrunk kotlinx.coroutines (Job) internal that androidx/activity/DispatchRunnable.java uses.
package kotlinx.coroutines;

public class c1_2 {
    public boolean cancelled;

    public void f(Object cause) {
        cancelled = true;
    }
}
