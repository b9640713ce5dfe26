// Stand-in for a shrunk Google datatransport (DefaultScheduler) internal that app/scheduler/TaskRunnable.java uses.
package transport;

public class EventScheduler {
    public static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("DefaultScheduler");
    public final java.util.Map<String, backends.TransportBackend> backends = new java.util.HashMap<>();
    public persistence.DatabaseProvider database;
}
