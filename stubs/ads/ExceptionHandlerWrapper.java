// Stand-in for a shrunk Chartboost SDK (crash handler wrapper) internal that app/scheduler/TaskRunnable.java uses.
package ads;

public class ExceptionHandlerWrapper implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler delegate;

    public ExceptionHandlerWrapper(Thread.UncaughtExceptionHandler delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (delegate != null) delegate.uncaughtException(thread, error);
    }
}
