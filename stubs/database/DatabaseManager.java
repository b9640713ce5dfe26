// Stand-in for a shrunk Google datatransport internal (SQLiteEventStore) that app/ads/ImpressionRunnable.java uses.
package database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteOpenHelper;

import actions.DatabaseAction;

import sync.DatabaseException;
import sync.DatabaseProvider;

/** The event store on its SQLite database, and the guard that runs work in one transaction. */
public class DatabaseManager implements DatabaseHelper, DatabaseProvider {
    public final SQLiteOpenHelper openHelper;

    public DatabaseManager(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    @Override
    public int cleanUp() {
        return 0;
    }

    /** Runs action inside a transaction, committed when it returns normally. */
    @Override
    public Object runSynchronized(DatabaseAction action) {
        SQLiteDatabase db = getDatabase();
        runWithRetry(new DatabaseAction(db, 12), null);
        try {
            Object result = action.run();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Runs producer; a locked database fails with DatabaseException (failureHandler is not consulted). */
    public Object runWithRetry(DatabaseAction producer, Object failureHandler) {
        try {
            return producer.run();
        } catch (SQLiteDatabaseLockedException e) {
            throw new DatabaseException("Timed out while trying to acquire the lock.", e);
        }
    }
}
