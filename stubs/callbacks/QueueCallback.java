// Stand-in for a shrunk WorkManager (task queue) internal that app/network/TaggedHolder.java uses.
package callbacks;

/** The callback a holder registers on its support.TaskQueue. */
public final class QueueCallback implements Runnable {
    public final Object owner;

    public QueueCallback(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
    }
}
