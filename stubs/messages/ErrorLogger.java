// Stand-in for a shrunk Chartboost SDK internal (its error log helper) that app/ads (OmImpressionTracker, OmSdkFactory) uses.
package messages;

import android.util.Log;

public final class ErrorLogger {
    private static final String TAG = "OMSDK";

    private ErrorLogger() {
    }

    /** Logs prefix + error as an error line; name is the message's parameter name (it must not be null). */
    public static String formatError(String prefix, Throwable error, String name) {
        String message = prefix + error;
        Log.e(TAG, message);
        return message;
    }

    public static String log(String prefix, Throwable error, String name) {
        return formatError(prefix, error, name);
    }
}
