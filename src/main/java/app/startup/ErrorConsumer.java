/*
 * Consumes values passed through the ValueConsumer interface, with kind picking one of several
 * fixed behaviours. Kinds 0 and 2, and any kind above 3, route a Throwable to handleError. Kind 1
 * ignores its input, and kind 3 treats the value as a DemandHandle rather than an error.
 * handleError then filters, forwards or reports the error according to the same kind.
 */
package app.startup;

import com.google.gson.a_2;

import checks.Preconditions;
import common.StringRules;
import errors.UndeliveredErrorException;
import errors.WrappedErrorException;
import functions.ValueConsumer;
import logging.AppLogger;
import streams.DemandHandle;

import java.io.IOException;
import java.net.SocketException;

public final class ErrorConsumer implements ValueConsumer {

    /**
     * Shared kind 0 instance, whose errors go through the filtering branch of handleError.
     */
    public static final ErrorConsumer defaultConsumer = new ErrorConsumer(0);
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override // functions.ValueConsumer
    public final void consume(Object err) {
        switch (this.kind) {
            case 0:
                handleError((Throwable) err);
                return;
            case 1:
                return;
            case 2:
                handleError((Throwable) err);
                return;
            // For kind 3 the argument is a DemandHandle, which is asked for Long.MAX_VALUE items.
            case 3:
                ((DemandHandle) err).request(9223372036854775807L);
                return;
            default:
                handleError((Throwable) err);
                return;
        }
    }

    public final void handleError(Throwable error) {
        switch (this.kind) {
            case 0:
                Throwable ex = error;
                Preconditions.checkParameterNotNull(ex, "ex");
                // Only one wrapping layer is removed: a WrappedErrorException inside another keeps
                // its wrapper and reaches the catch-all below. The cause must be non-null.
                if (ex instanceof WrappedErrorException) {
                    Throwable cause = ex.getCause();
                    Preconditions.checkNotNull(cause);
                    ex = cause;
                }
                // I/O and interrupt errors are dropped silently. For example, a
                // WrappedErrorException around a SocketException is unwrapped and returns here,
                // since SocketException is a subclass of IOException.
                if ((ex instanceof IOException) || (ex instanceof SocketException) || (ex instanceof InterruptedException)) {
                    return;
                }
                // These errors go to the current thread's uncaught-exception handler; when the
                // thread has none, they are dropped.
                if ((ex instanceof NullPointerException) || (ex instanceof IllegalArgumentException)) {
                    Thread thread = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(thread, ex);
                    }
                    return;
                }

                if (ex instanceof IllegalStateException) {
                    Thread thread2 = Thread.currentThread();
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread2.getUncaughtExceptionHandler();
                    if (uncaughtExceptionHandler != null) {
                        uncaughtExceptionHandler.uncaughtException(thread2, ex);
                    }
                    return;
                }

                // Catch all for unexpected
                a_2 logger = AppLogger.instance;
                Object[] args = new Object[0];
                logger.getClass();
                a_2.j(args);
                a_2.l();
                return;
            case 2:
                StringRules.reportError(error);
                return;
            // Any kind other than 0 and 2 reaches this branch when handleError is called directly,
            // and the error is reported wrapped in an UndeliveredErrorException.
            default:
                StringRules.reportError(new UndeliveredErrorException(error));
                return;
        }
    }

    public final String toString() {

        switch (this.kind) {
            case 1:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
