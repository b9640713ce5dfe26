// Stand-in for a shrunk Guava/Play services (scheduled future) internal that app/task/TaskRunner.java uses.
package concurrent;

public class ScheduledTaskFuture extends futures.SettableResult {
    public static final int INITIAL_STATE = 0;
}
