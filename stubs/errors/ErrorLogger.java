// Stand-in for a shrunk Guava/AppCompat (error helper) internal that com/google/android/exoplayer2/t2_2.kt uses.
package errors;

public class ErrorLogger {
    public static void logError(Object value) {
    }

    /** Reports an unexpected item (com/code/app/mediaplayer/NetworkTransferListener.java). */
    public static void report(Object value) {
        logError(value);
    }
}
