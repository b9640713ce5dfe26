package widget;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/** Runs work on the main thread after a delay. */
public final class Delays {
    private Delays() {
    }

    public static void runDelayed(long delayMillis, Function0 task) {
        new Handler(Looper.getMainLooper()).postDelayed(task::invoke, delayMillis);
    }
}
