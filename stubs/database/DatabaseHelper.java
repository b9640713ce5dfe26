// Stand-in for a shrunk Google datatransport internal (EventStore) that app/ads/ImpressionRunnable.java uses.
package database;

public interface DatabaseHelper {
    /** Drops events past their age; the number dropped. */
    int cleanUp();
}
