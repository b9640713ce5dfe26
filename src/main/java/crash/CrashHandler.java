package crash;

import android.util.Log;

/**
 * The process's handler of uncaught exceptions: writes the crash to the log, then hands it to the
 * handler that was in place before (which ends the process), if there was one.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
  private static final String TAG = "CrashHandler";

  public final Thread.UncaughtExceptionHandler previous;
  public final int kind;

  public CrashHandler(Thread.UncaughtExceptionHandler previous, int kind) {
    this.previous = previous;
    this.kind = kind;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable error) {
    try {
      Log.e(TAG, "Uncaught exception in thread " + thread.getName(), error);
    } catch (Throwable ignored) {
      // Logging must never hide the original crash.
    }
    if (previous != null && previous != this) {
      previous.uncaughtException(thread, error);
    }
  }
}
