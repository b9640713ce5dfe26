package logging;

import android.util.Log;

import com.google.gson.a_2;

/** The app's logger: one instance of the log forest under the names callers use, plus its named helpers. */
public class AppLogger extends a_2 {
    public static final AppLogger instance = new AppLogger();
    public static final AppLogger INSTANCE = instance;
    public static final AppLogger logger = instance;
    public static final AppLogger tree = instance;

    public static void k(Object... args) {
        print(Log.WARN, args);
    }

    public static void debug(Object... args) {
        print(Log.DEBUG, args);
    }

    public static void error(Object... args) {
        print(Log.ERROR, args);
    }

    public static void log(Object... args) {
        print(Log.INFO, args);
    }

    public static void logError(Object... args) {
        print(Log.ERROR, args);
    }

    public static void logWarning(Object... args) {
        print(Log.WARN, args);
    }
}
