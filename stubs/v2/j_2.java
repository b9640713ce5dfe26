// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package v2;

public class j_2 {
    public volatile Object b;

    public boolean h(Object value) {
        if (b != null) {
            return false;
        }
        b = value;
        return true;
    }

    public void addListener(Runnable listener, java.util.concurrent.Executor executor) {
        executor.execute(listener);
    }
}
