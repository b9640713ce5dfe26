// Stand-in for a shrunk Google datatransport (TransportContext) internal that app/scheduler/TaskRunnable.java uses.
package events;

public class DownloadItem {
    public String id;
}
