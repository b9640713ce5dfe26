// Stand-in for a shrunk Fetch2 (Downloader.ServerRequest) internal that app/task/TaskRunner.java uses.
package transfer;

public class ServerRequest {
}
