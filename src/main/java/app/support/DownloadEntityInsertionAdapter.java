/*
 * Room insertion adapter for HlsDownload rows. createQuery builds one INSERT OR REPLACE over the
 * column names in OpenDelegate.COLUMNS, and bind fills the placeholders from an HlsDownload by
 * fixed index. The two must agree, so COLUMNS has to list its names in exactly bind's order.
 */
package app.support;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.model.HlsDownload;

import database.OpenDelegate;

/**
 * Insertion statement of a DAO; kind picks the entity: 7 is HlsDownload into HLSDownload, a uid of
 * 0 letting SQLite assign the next one, an existing uid replacing its row (HlsDownloadManager's
 * upsertEntities writes progress through it).
 */
public final class DownloadEntityInsertionAdapter extends EntityInsertionAdapter {
    public final Object owner;
    public final int kind;

    public DownloadEntityInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // Each column name is quoted in backticks and joined with commas. For example, uid and url
        // give `uid`,`url`.
        String columns = "`" + String.join("`,`", OpenDelegate.COLUMNS) + "`";
        // One placeholder per column: the first is wrapped in nullif and the rest follow as ",?".
        // Because bind fills indexes 1 to 33, COLUMNS must hold 33 names; with 33, this gives
        // nullif(?, 0) plus 32 ",?".
        return "INSERT OR REPLACE INTO `HLSDownload` (" + columns + ") VALUES (nullif(?, 0)"
                + ",?".repeat(OpenDelegate.COLUMNS.size() - 1) + ")";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        HlsDownload d = (HlsDownload) entity;
        // Index 1 must be the uid, because the query wraps only the first placeholder in nullif.
        statement.bindLong(1, d.uid);
        // url, originalUrl, title, file, status and mediaStatus are bound with no null check, so
        // every entity written must have them set.
        statement.bindString(2, d.url);
        statement.bindString(3, d.originalUrl);
        statement.bindString(4, d.title);
        statement.bindString(5, d.file);
        bindNullable(statement, 6, d.thumb);
        bindNullable(statement, 7, d.groupUid);
        bindNullable(statement, 8, d.groupTitle);
        bindNullable(statement, 9, d.mimeType);
        // Booleans are stored as the integers 1 and 0.
        statement.bindLong(10, d.image ? 1 : 0);
        statement.bindLong(11, d.video ? 1 : 0);
        statement.bindLong(12, d.createdAt);
        bindNullable(statement, 13, d.metadata);
        statement.bindLong(14, d.downloadedBytes);
        statement.bindLong(15, d.totalSize);
        statement.bindString(16, d.status);
        statement.bindLong(17, d.totalSegments);
        statement.bindLong(18, d.downloadedSegments);
        statement.bindLong(19, d.downloadedSegmentsFilePos);
        bindNullable(statement, 20, d.regionLength);
        bindNullable(statement, 21, d.regionStart);
        bindNullable(statement, 22, d.regionEnd);
        bindNullable(statement, 23, d.fileUri);
        bindNullable(statement, 24, d.bandwidth);
        bindNullable(statement, 25, d.mediaUrl);
        statement.bindLong(26, d.type);
        statement.bindLong(27, d.downloadParentId);
        statement.bindLong(28, d.mediaDownloadedBytes);
        statement.bindLong(29, d.mediaTotalSize);
        statement.bindString(30, d.mediaStatus);
        statement.bindLong(31, d.mediaTotalSegments);
        statement.bindLong(32, d.mediaDownloadedSegments);
        statement.bindLong(33, d.mediaDownloadedSegmentsFilePos);
    }

    /**
     * The bind call follows the value's runtime type: null binds NULL, a Long binds an integer,
     * and anything else is cast to String. For example, groupUid 5L binds as the integer 5, and a
     * value of any other type throws ClassCastException.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else {
            statement.bindString(index, (String) value);
        }
    }
}
