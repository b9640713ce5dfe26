// Stand-in for a shrunk Google datatransport (TransportScheduleCallback) internal that app/scheduler/TaskRunnable.java uses.
package callbacks;

public interface TaskCallback {
    void onComplete(Exception error);
}
