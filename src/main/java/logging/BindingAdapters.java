package logging;

import logging.AppLogger;

/**
 * Debug log of the ad code under the name its callers use; writes through logging.AppLogger.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void log(Object message) {
        AppLogger.log(message);
    }
}
