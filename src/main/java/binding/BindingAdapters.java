package binding;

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

    /** (list) Shows the string resource as a toast (see bindings.BindingAdapters.showToast). */
    public static void showToast(int messageRes, int duration, android.content.Context context) {
        bindings.BindingAdapters.showToast(messageRes, duration, context);
    }
}
