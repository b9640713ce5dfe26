// Stand-in for a shrunk Play services tasks (whenAll countdown) internal that com/google/android/exoplayer2/t2_2.kt uses.
package sync;

public class CountdownTask {
    public final Object lock = new Object();
    public boolean cancelled;
    public long pending;

    public void fail(Throwable error) {
    }

    public void finish() {
    }
}
