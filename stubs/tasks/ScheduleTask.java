// Stand-in for a shrunk Google datatransport (persist task) internal that app/scheduler/TaskRunnable.java uses.
package tasks;

public class ScheduleTask {
    public ScheduleTask(Object scheduler, Object item, Object data, int kind) {
    }
}
