// Stand-in for a shrunk Glide (GlideExecutor thread wrapper) internal that app/executor/DefaultThreadFactory.java uses.
package tasks;

public class PriorityRunnable implements Runnable {
    public final app.executor.DefaultThreadFactory factory;
    public final Runnable delegate;

    public PriorityRunnable(app.executor.DefaultThreadFactory factory, Runnable delegate, int kind) {
        this.factory = factory;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND + android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
        try {
            delegate.run();
        } catch (Throwable t) {
            factory.errorHandler.handle(t);
        }
    }
}
