// Stand-in for a shrunk Play services (handler) internal that androidx/activity/DispatchRunnable.java (default kind) uses.
package m7;

public class k_2 {
    public void G(Runnable task) {
        task.run();
    }
}
