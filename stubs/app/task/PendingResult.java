// Stand-in for a shrunk Firebase components (LazySet) internal that app/task/TaskRunner.java uses.
package app.task;

public class PendingResult {
    public java.util.Set resolved;
    public final java.util.Set pending = new java.util.LinkedHashSet();
}
