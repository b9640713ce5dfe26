/*
 * Builds framework SQLite open helpers that keep the database in the no-backup directory. It uses
 * the stored context rather than the one in the incoming configuration, keeps the incoming name
 * and callback, and enables data loss on recovery.
 */
package app.scheduler;

import android.content.Context;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SqliteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public SqliteOpenHelperFactory(Context context) {
        this.context = context;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration openHelperConfig) {
        Context context = this.context;
        String name = openHelperConfig.name;
        SupportSQLiteOpenHelper.Callback callback = openHelperConfig.callback;
        // A null or empty name is rejected before any helper is built.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        // The two true flags are useNoBackupDirectory and allowDataLossOnRecovery, which are read
        // back on the next line.
        SupportSQLiteOpenHelper.Configuration noBackupConfig = new SupportSQLiteOpenHelper.Configuration(context, name, callback, true, true);
        return new FrameworkSQLiteOpenHelper(noBackupConfig.context, noBackupConfig.name, noBackupConfig.callback,
                noBackupConfig.useNoBackupDirectory, noBackupConfig.allowDataLossOnRecovery);
    }
}
