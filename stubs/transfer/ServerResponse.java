// Stand-in for a shrunk Fetch2 (Downloader.Response) internal that app/task/TaskRunner.java uses.
package transfer;

public class ServerResponse {
    public boolean successful;
    public java.io.InputStream byteStream;
}
