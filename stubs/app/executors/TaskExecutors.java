// Stand-in for a shrunk Play services tasks (executors) internal that app/init/DispatchRunnable.java uses.
package app.executors;

public class TaskExecutors {
    public static final java.util.concurrent.ExecutorService DEFAULT = java.util.concurrent.Executors.newCachedThreadPool();
}
