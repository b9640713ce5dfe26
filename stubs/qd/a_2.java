// Stand-in for a shrunk Guava ListenableFuture internal that androidx/activity/DispatchRunnable.java uses.
package qd;

public class a_2 {
    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }
}
