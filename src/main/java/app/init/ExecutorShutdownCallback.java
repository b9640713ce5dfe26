/*
 * Wraps a callback so the executor that ran a load is shut down once its result is delivered. Both
 * onLoaded and onFailed forward to the delegate first and shut down in a finally block, so
 * shutdown happens even when the delegate throws.
 */
package app.init;

import java.util.concurrent.ThreadPoolExecutor;

import app.data.MetadataRepo;
import app.scheduler.Checks;

/** Forwards load results to a delegate and shuts the loading executor down afterwards. */
public final class ExecutorShutdownCallback extends Checks {
    public final Checks delegate;
    public final ThreadPoolExecutor executor;

    public ExecutorShutdownCallback(Checks delegate, ThreadPoolExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public final void onLoaded(MetadataRepo repo) {
        try {
            this.delegate.onLoaded(repo);
        } finally {
            this.executor.shutdown();
        }
    }

    @Override
    public final void onFailed(Throwable error) {
        try {
            this.delegate.onFailed(error);
        } finally {
            this.executor.shutdown();
        }
    }
}
