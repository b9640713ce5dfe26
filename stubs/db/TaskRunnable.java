// Stand-in for a shrunk Play services tasks (runnable) internal that app/support/MultiActionHelper.java uses.
package db;

public class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
