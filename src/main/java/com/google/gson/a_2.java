/*
 * Writes log lines under the one tag "App": every static or instance entry point only picks a
 * priority and hands its arguments to print, which starts the line with the first caller outside
 * the logging code, then adds each argument and the stack trace of a throwable argument.
 */
package com.google.gson;

import android.util.Log;

/** The app's Timber-like log forest: debug (h), warning (i), error (j) lines and swallowed-error reports (l). */
public class a_2 {
    public static final String TAG = "App";

    public static void h(Object... args) {
        print(Log.DEBUG, args);
    }

    public static void i(Object... args) {
        print(Log.WARN, args);
    }

    public static void j(Object... args) {
        print(Log.ERROR, args);
    }

    public static void l() {
        print(Log.ERROR, new Object[]{"error swallowed"});
    }

    public void h() {
        print(Log.DEBUG, new Object[0]);
    }

    public void d(Object... args) {
        print(Log.DEBUG, args);
    }

    public void handle(Object... args) {
        print(Log.ERROR, args);
    }

    protected static void print(int priority, Object[] args) {
        StringBuilder message = new StringBuilder();
        // A fresh stack trace is walked and only the first frame whose class is neither this
        // logger nor logging.AppLogger is kept, so the line names the real caller instead of the
        // logging code.
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!frame.getClassName().equals(a_2.class.getName()) && !frame.getClassName().equals("logging.AppLogger")) {
                message.append(frame.getClassName()).append('.').append(frame.getMethodName()).append(':').append(frame.getLineNumber());
                break;
            }
        }
        Throwable error = null;
        // When several arguments are throwables, the last one wins and only its trace is appended;
        // a null args array logs the caller alone, and nested Object arrays print through
        // deepToString.
        for (Object arg : args == null ? new Object[0] : args) {
            if (arg instanceof Throwable) {
                error = (Throwable) arg;
            }
            message.append(' ').append(arg instanceof Object[] ? java.util.Arrays.deepToString((Object[]) arg) : arg);
        }
        if (error != null) {
            message.append('\n').append(Log.getStackTraceString(error));
        }
        Log.println(priority, TAG, message.toString());
    }
}
