package app.executor;

import android.util.Log;

/**
 * Receives a Throwable to handle; DEFAULT_HANDLER is one shared instance.
 */
public interface ErrorHandler {
    void handle(Throwable t);

    // Logs the throwable, as Glide's default strategy does.
    ErrorHandler DEFAULT_HANDLER = t -> {
        if (t != null && Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", t);
        }
    };

}
