// Stand-in for a shrunk Fetch2 internal that app/scheduler/TaskRunnable.java uses.
package downloadmodel;

public class DownloadReason {
}
