// Stand-in for a shrunk Fetch2 (FetchListener) internal that app/task/TaskRunner.java uses.
package download;

public interface DownloadSink {
}
