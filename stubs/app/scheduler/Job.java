// Stand-in for a shrunk WorkManager (JobParameters holder) internal that app/init/DispatchRunnable.java uses.
package app.scheduler;

public class Job {
    public Object spec;
}
