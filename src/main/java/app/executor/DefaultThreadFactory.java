/*
 * Builds threads for a named pool. Each task is wrapped in a PriorityRunnable tied to this
 * factory, the delegate factory creates the thread, and the thread is renamed with the pool name
 * and a per-factory counter.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.PriorityRunnable;
import threads.ThreadFactoryProvider;

public final class DefaultThreadFactory implements ThreadFactory {
    public final ErrorHandler errorHandler;
    public final boolean daemon;
    public final ThreadFactory delegate;
    public final String name;

    public final AtomicInteger threadNum = new AtomicInteger();

    public DefaultThreadFactory(ThreadFactoryProvider delegate, String name, boolean daemon) {
        errorHandler = ErrorHandler.DEFAULT_HANDLER;
        this.delegate = delegate;
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable wrapped = new PriorityRunnable(this,
            runnable,
            18
        );

        Thread result = delegate.newThread(wrapped);
        // getAndIncrement starts at 0, so a factory named x names its threads glide-x-thread-0,
        // glide-x-thread-1, and so on.
        result.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return result;
    }

}
