package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;


/**
 * Thread factory that builds threads through the delegate and names them
 * "glide-<name>-thread-<n>", where n counts up from 0 for each factory instance.
 */
public final class DefaultThreadFactory implements ThreadFactory {
    public final ErrorHandler errorHandler;
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final String name;

    public final AtomicInteger threadNum = new AtomicInteger();

    public DefaultThreadFactory(ThreadFactory delegate, String name, boolean daemon) {
        errorHandler = ErrorHandler.DEFAULT_HANDLER;
        this.delegate = delegate;
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Every task is wrapped in PriorityRunnable before the delegate sees it, so the thread
        // runs the wrapper rather than the raw runnable.
        Runnable wrapped = () -> {
            // Background priority, a notch above the default background level, as Glide's
            // threads run; a throwable from the task goes to errorHandler.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND + android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE);
            try {
                runnable.run();
            } catch (Throwable t) {
                errorHandler.handle(t);
            }
        };

        Thread result = delegate.newThread(wrapped);
        // getAndIncrement keeps numbers unique even when threads are created concurrently: the
        // first thread is 0, the next 1.
        result.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return result;
    }

}
