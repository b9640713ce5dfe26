package tasks;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs an action on the main thread after a delay. */
public final class TaskRunner {
    private TaskRunner() {
    }

    public static void runDelayed(long delayMs, Function0 action) {
        new Handler(Looper.getMainLooper()).postDelayed(action::invoke, delayMs);
    }
}
