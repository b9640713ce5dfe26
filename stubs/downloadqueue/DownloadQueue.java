// Stand-in for a shrunk Fetch2 (listener queue) internal that app/scheduler/TaskRunnable.java uses.
package downloadqueue;

public class DownloadQueue {
    public final java.util.List items = new java.util.ArrayList();
}
