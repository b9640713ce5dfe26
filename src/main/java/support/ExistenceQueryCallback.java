package support;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Runs a Room query on the database and returns the cursor as is (Room's DBUtil.query without
 * copying the cursor and without cancellation).
 */
public final class ExistenceQueryCallback {
    private ExistenceQueryCallback() {
    }

    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
