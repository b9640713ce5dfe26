// Stand-in for a shrunk Fetch2 (download sink) internal that app/scheduler/TaskRunnable.java uses.
package downloads;

public interface DownloadSink {
}
