// Stand-in for a shrunk Play services tasks (result forwarder) internal that app/init/DispatchRunnable.java uses.
package app.executors;

public class TaskForwarder {
    public final int kind;
    public final app.tasks.TaskSource target;

    public TaskForwarder(int kind, app.tasks.TaskSource target) {
        this.kind = kind;
        this.target = target;
    }
}
