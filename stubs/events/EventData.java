// Stand-in for a shrunk Google datatransport (EventInternal) internal that app/scheduler/TaskRunnable.java uses.
package events;

public class EventData {
}
