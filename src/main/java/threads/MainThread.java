/*
 * Lazily creates one Handler on the main looper and returns that same handler to every caller.
 */
package threads;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler. */
public final class MainThread {
    private static Handler handler;

    private MainThread() {
    }

    /**
     * The method is synchronized, so two first calls on different threads cannot each create a
     * handler.
     */
    public static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
