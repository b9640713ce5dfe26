// Stand-in for a shrunk Google datatransport (Priority) internal that app/task/TaskRunner.java uses.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
