// Stand-in for a shrunk Play services tasks (deferred task) internal that com/google/android/exoplayer2/t2_2.kt uses.
package tasks;

public interface DeferredTask {
    void execute();
}
