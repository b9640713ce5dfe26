// Stand-in for a shrunk Google datatransport (EventStore) internal that app/scheduler/TaskRunnable.java uses.
package persistence;

public interface DatabaseProvider {
}
