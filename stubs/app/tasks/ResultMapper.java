// Stand-in for a shrunk Play services tasks (SuccessContinuation) internal that app/support/TaggedHolder.java uses.
package app.tasks;

public interface ResultMapper {
    app.tasks.PendingResult map(Object result);
}
