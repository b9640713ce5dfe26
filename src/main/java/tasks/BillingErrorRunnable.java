package tasks;

/**
 * Tells a billing service's listeners of a purchase error on the main thread: the work of
 * app.init.DispatchRunnable's kind 17 (type "subs" or "inapp", the service, the error).
 */
public final class BillingErrorRunnable implements Runnable {
    private final app.init.DispatchRunnable task;

    public BillingErrorRunnable(Object type, Object service, Object error, int kind) {
        this.task = new app.init.DispatchRunnable(type, service, error, kind);
    }

    @Override
    public void run() {
        task.run();
    }
}
