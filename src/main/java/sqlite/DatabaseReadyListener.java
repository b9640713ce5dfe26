/*
 * Callback interface that receives the c_2 database once it is ready.
 */
package sqlite;

import androidx.sqlite.db.framework.c_2;

public interface DatabaseReadyListener {

    void onDatabaseReady(c_2 db);
}
