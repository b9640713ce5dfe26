// Stand-in for a shrunk Play services tasks (Task) internal that app/support/MultiActionHelper.java uses.
package app.tasks;

public class PendingWork {
    public PendingResult continueWith(java.util.concurrent.Executor executor, Object continuation) {
        return new PendingResult();
    }

    public PendingResult continueWithTask(java.util.concurrent.Executor executor, Object continuation) {
        return new PendingResult();
    }
}
