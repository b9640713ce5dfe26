// Stand-in for a shrunk WorkManager (SettableFuture) internal that app/init/DispatchRunnable.java uses.
package app.concurrent;

public class ResultFuture implements java.util.concurrent.Future<Object> {
    private final java.util.concurrent.CompletableFuture<Object> delegate = new java.util.concurrent.CompletableFuture<>();

    public boolean set(Object value) {
        return delegate.complete(value);
    }

    /**
     * CompletableFuture ignores mayInterrupt, unlike SettableFuture, which interrupts the running
     * task.
     */
    @Override public boolean cancel(boolean mayInterrupt) { return delegate.cancel(mayInterrupt); }
    @Override public boolean isCancelled() { return delegate.isCancelled(); }
    @Override public boolean isDone() { return delegate.isDone(); }
    @Override public Object get() throws InterruptedException, java.util.concurrent.ExecutionException { return delegate.get(); }
    @Override public Object get(long t, java.util.concurrent.TimeUnit u) throws InterruptedException, java.util.concurrent.ExecutionException, java.util.concurrent.TimeoutException { return delegate.get(t, u); }
}
