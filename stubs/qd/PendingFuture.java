// Stand-in for a shrunk Guava (ListenableFuture) internal that com/bumptech/glide/c_2.kt uses.
package qd;

public interface PendingFuture {
    void addListener(Runnable listener, java.util.concurrent.Executor executor);
}
