// Stand-in for a shrunk Fetch2 (Download) internal that app/scheduler/TaskRunnable.java uses.
package downloads;

public class DownloadRequest {
}
