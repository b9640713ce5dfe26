package adlog;

import logging.AppLogger;

/**
 * Info and error log of the banner code under the name its callers use; writes through
 * logging.AppLogger.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void logInfo(Object message) {
        AppLogger.log(message);
    }

    public static void logError(Object message) {
        AppLogger.logError(message);
    }
}
