// Stand-in for a shrunk WorkManager (ExecutionListener) internal that app/init/DispatchRunnable.java uses.
package app.scheduler;

public interface ExecutionListener {
    void onExecuted(app.data.WorkId workId, boolean reschedule);
}
