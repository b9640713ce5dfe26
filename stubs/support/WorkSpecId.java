// Stand-in for a shrunk WorkManager (WorkGenerationalId) internal that app/scheduler/WorkSpecHolder.java, TaskRunnable.java uses.
package support;

public class WorkSpecId {
    public final String id;
    /** The same id under the name app/network/TaggedHolder.java reads. */
    public final String workSpecId;

    public WorkSpecId(String id) {
        this.id = id;
        this.workSpecId = id;
    }
}
