// Stand-in for a shrunk WorkManager (Processor) internal that app/init/DispatchRunnable.java uses.
package app.scheduler;

public class Scheduler {
    public static final String TAG = "WM-SystemJobService";
    public final Object lock = new Object();
    public final java.util.ArrayList executionListeners = new java.util.ArrayList();
    private final java.util.Map<String, Job> jobs = new java.util.HashMap<>();

    /**
     * No method in this stub adds to jobs, so this always returns null.
     */
    public Job findJob(String workSpecId) {
        return jobs.get(workSpecId);
    }

    public void removeJob(String workSpecId) {
        jobs.remove(workSpecId);
    }
}
