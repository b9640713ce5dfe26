// Stand-in for a shrunk Google datatransport (TransportBackend) internal that app/scheduler/TaskRunnable.java uses.
package backends;

public interface TransportBackend {
}
