// Stand-in for a shrunk Google datatransport (backend decorate) internal that app/scheduler/TaskRunnable.java uses.
package encoders;

public interface EventEncoder {
    events.EventData encode(events.EventData data);
}
