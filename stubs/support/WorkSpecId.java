// Stand-in for a shrunk WorkManager (WorkGenerationalId) internal that app/scheduler/WorkSpecHolder.java, TaskRunnable.java uses.
package support;

public class WorkSpecId {
    public final String id;

    public WorkSpecId(String id) {
        this.id = id;
    }
}
