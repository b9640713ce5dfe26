/*
 * Room open-helper delegate for HLSDatabase. It creates the HLSDownload table with its 33 columns,
 * drops it, forwards each open to the database object, and checks at open that the stored table
 * still has every expected column. COLUMNS holds the names that the validation step requires.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.code.app.downloader.hls.db.HLSDatabase_Impl;

import java.util.Arrays;
import java.util.List;

/**
 * Schema of HLSDatabase: creates, drops and validates the HLSDownload table that DownloadEntityDao
 * reads and writes. kind names the schema; HLSDownload is the only one.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * Validation only tests that each of these names is present. A table with extra columns still
     * passes, but a name left out of this list is never checked.
     */
    public static final List<String> COLUMNS = Arrays.asList("uid", "url", "orig_url", "title", "file",
            "thumbnail", "group_uid", "group_title", "mime_type", "isImage", "isVideo", "createdAt", "metadata",
            "downloadedBytes", "totalSize", "status", "totalSegments", "downloadedSegments",
            "downloadedSegmentsFilePos", "regionLength", "regionStart", "regionEnd", "fileUri", "bandwidth",
            "mediaUrl", "type", "downloadParentId", "mediaDownloadedBytes", "mediaTotalSize", "mediaStatus",
            "mediaTotalSegments", "mediaDownloadedSegments", "mediaDownloadedSegmentsFilePos");

    public final HLSDatabase_Impl database;
    /**
     * version goes to the Room delegate base class, and database receives the open notifications.
     */
    public OpenDelegate(HLSDatabase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has the table without failing.
        // uid is filled by AUTOINCREMENT, and only the columns without NOT NULL (thumbnail, the
        // group fields, mime_type, metadata, the region bounds, fileUri, bandwidth, mediaUrl) may
        // hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HLSDownload` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`url` TEXT NOT NULL, `orig_url` TEXT NOT NULL, `title` TEXT NOT NULL, `file` TEXT NOT NULL, "
                + "`thumbnail` TEXT, `group_uid` TEXT, `group_title` TEXT, `mime_type` TEXT, "
                + "`isImage` INTEGER NOT NULL, `isVideo` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `metadata` TEXT, "
                + "`downloadedBytes` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `status` TEXT NOT NULL, "
                + "`totalSegments` INTEGER NOT NULL, `downloadedSegments` INTEGER NOT NULL, "
                + "`downloadedSegmentsFilePos` INTEGER NOT NULL, `regionLength` INTEGER, `regionStart` INTEGER, "
                + "`regionEnd` INTEGER, `fileUri` TEXT, `bandwidth` INTEGER, `mediaUrl` TEXT, `type` INTEGER NOT NULL, "
                + "`downloadParentId` INTEGER NOT NULL, `mediaDownloadedBytes` INTEGER NOT NULL, "
                + "`mediaTotalSize` INTEGER NOT NULL, `mediaStatus` TEXT NOT NULL, `mediaTotalSegments` INTEGER NOT NULL, "
                + "`mediaDownloadedSegments` INTEGER NOT NULL, `mediaDownloadedSegmentsFilePos` INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Removes the table together with every stored download row. IF EXISTS makes this a no-op
        // when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS `HLSDownload`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // HlsDownloadManager's builder registers no RoomDatabase.Callback: createAllTables is all.
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Forwards the opened connection to the database object so it can finish its own open
        // handling.
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reads the columns that SQLite reports for the table, keyed by column name.
        TableInfo existing = TableInfo.read(db, "HLSDownload");
        // Only names are compared, not types or nullability. For example, a table that lacks
        // mediaStatus fails, while one with all 33 names plus others passes.
        if (!existing.columns.keySet().containsAll(COLUMNS)) {
            // A false result makes Room refuse the database. The message lists the expected and
            // found names so the missing column can be spotted.
            return new RoomOpenHelper.ValidationResult(false, "HLSDownload(app.download.model.HlsDownload).\n Expected columns:\n"
                    + COLUMNS + "\n Found:\n" + existing.columns.keySet());
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
