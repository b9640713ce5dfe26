// Stand-in for a shrunk Play services tasks (Task) internal that app/init/DispatchRunnable.java uses.
package app.tasks;

public class Task {
    public void addListener(java.util.concurrent.Executor executor, Object listener) {
    }
}
