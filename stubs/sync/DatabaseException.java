// Stand-in for a shrunk Google datatransport internal (SynchronizationException) that app/ads/ImpressionRunnable.java uses.
package sync;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
