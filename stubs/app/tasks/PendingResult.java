// Stand-in for a shrunk Play services tasks (Task) internal that app/support/TaggedHolder.java uses.
package app.tasks;

public class PendingResult extends PendingWork {
}
