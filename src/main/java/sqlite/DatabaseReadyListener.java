package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface DatabaseReadyListener {

    /**
     * Receives the database handle that implementations act on.
     */
    void onDatabaseReady(SupportSQLiteDatabase db);
}
