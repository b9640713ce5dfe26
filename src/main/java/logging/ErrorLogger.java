package logging;

/**
 * Error reports of the shrunk code under another name; written through AppLogger.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void report(Object error) {
        AppLogger.logError(error);
    }

    /** (core) Same as report; app/task/TaskRunner.java calls it under this name. */
    public static void log(Object error) {
        report(error);
    }

    /** (adsb) Logs message + the exception under its tag name; app/ads/Base64Utils.java calls it. */
    public static void logException(String message, Exception error, String name) {
        android.util.Log.e("Chartboost", message + error, error);
    }
}
