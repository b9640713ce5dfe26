// Stand-in for a shrunk Google datatransport internal (the Uploader's critical-section lambdas) that app/ads/ImpressionRunnable.java uses.
package actions;

import android.database.sqlite.SQLiteDatabase;

import database.DatabaseHelper;

/** kind 7: the event store's cleanUp(); kind 12: begin a transaction on the database. */
public final class DatabaseAction {
    public final Object target;
    public final int kind;

    public DatabaseAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public Object run() {
        switch (kind) {
            case 7:
                return ((DatabaseHelper) target).cleanUp();
            case 12:
                ((SQLiteDatabase) target).beginTransaction();
                return null;
            default:
                throw new IllegalStateException("Unknown database action " + kind);
        }
    }
}
