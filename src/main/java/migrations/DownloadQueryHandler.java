package migrations;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.Set;

/**
 * The HLS database's schema steps. DownloadQueryHandler(n) migrates version n - 3 to n - 2, so the
 * handlers 4 to 9 cover versions 1 to 7. Each step brings the HLSDownload table to the columns of
 * version 7 that it still lacks, with the defaults the entity uses, so any older table ends in the
 * shape HLSDatabase_Impl validates.
 */
public final class DownloadQueryHandler extends Migration {
    /** Column name and its definition, as in the version 7 table. */
    private static final String[][] COLUMNS = {
            {"thumbnail", "TEXT"},
            {"group_uid", "TEXT"},
            {"group_title", "TEXT"},
            {"mime_type", "TEXT"},
            {"isImage", "INTEGER NOT NULL DEFAULT 0"},
            {"isVideo", "INTEGER NOT NULL DEFAULT 0"},
            {"createdAt", "INTEGER NOT NULL DEFAULT 0"},
            {"metadata", "TEXT"},
            {"downloadedBytes", "INTEGER NOT NULL DEFAULT 0"},
            {"totalSize", "INTEGER NOT NULL DEFAULT 0"},
            {"status", "TEXT NOT NULL DEFAULT 'ADDED'"},
            {"totalSegments", "INTEGER NOT NULL DEFAULT 0"},
            {"downloadedSegments", "INTEGER NOT NULL DEFAULT -1"},
            {"downloadedSegmentsFilePos", "INTEGER NOT NULL DEFAULT 0"},
            {"regionLength", "INTEGER"},
            {"regionStart", "INTEGER"},
            {"regionEnd", "INTEGER"},
            {"fileUri", "TEXT"},
            {"bandwidth", "INTEGER"},
            {"mediaUrl", "TEXT"},
            {"type", "INTEGER NOT NULL DEFAULT 0"},
            {"downloadParentId", "INTEGER NOT NULL DEFAULT 0"},
            {"mediaDownloadedBytes", "INTEGER NOT NULL DEFAULT 0"},
            {"mediaTotalSize", "INTEGER NOT NULL DEFAULT 0"},
            {"mediaStatus", "TEXT NOT NULL DEFAULT ''"},
            {"mediaTotalSegments", "INTEGER NOT NULL DEFAULT 0"},
            {"mediaDownloadedSegments", "INTEGER NOT NULL DEFAULT -1"},
            {"mediaDownloadedSegmentsFilePos", "INTEGER NOT NULL DEFAULT 0"},
    };

    public final int step;

    public DownloadQueryHandler(int step) {
        super(step - 3, step - 2);
        this.step = step;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        Set<String> existing = new HashSet<>();
        Cursor cursor = db.query("PRAGMA table_info(`HLSDownload`)");
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        if (existing.isEmpty()) {
            // No table yet: nothing to carry over, Room's validation then finds it created fresh.
            db.execSQL("CREATE TABLE IF NOT EXISTS `HLSDownload` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                    + "`url` TEXT NOT NULL, `orig_url` TEXT NOT NULL, `title` TEXT NOT NULL, `file` TEXT NOT NULL)");
            existing.add("uid");
        }
        for (String[] column : COLUMNS) {
            if (!existing.contains(column[0])) {
                db.execSQL("ALTER TABLE `HLSDownload` ADD COLUMN `" + column[0] + "` " + column[1]);
            }
        }
    }
}
