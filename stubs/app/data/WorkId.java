// Stand-in for a shrunk WorkManager (WorkGenerationalId) internal that app/init/DispatchRunnable.java uses.
package app.data;

public class WorkId {
    public final String workSpecId;

    public WorkId(String workSpecId) {
        this.workSpecId = workSpecId;
    }
}
