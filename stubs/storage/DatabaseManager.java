// Stand-in for a shrunk Google datatransport (SynchronizationGuard) internal that app/scheduler/TaskRunnable.java uses.
package storage;

public class DatabaseManager implements persistence.DatabaseProvider {
    public void runCriticalSection(Object task) {
    }
}
