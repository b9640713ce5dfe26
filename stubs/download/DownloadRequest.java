// Stand-in for a shrunk Fetch2 (Download) internal that app/task/TaskRunner.java uses.
package download;

public interface DownloadRequest {
}
