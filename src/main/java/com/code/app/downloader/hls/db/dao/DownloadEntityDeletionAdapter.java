/*
 * Builds a Room statement that matches HLSDownload rows by uid. Kind 0 binds only the uid; any
 * other kind binds every column, then the uid.
 */
package com.code.app.downloader.hls.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.download.model.HlsDownload;

import database.OpenDelegate;

/**
 * Statement over HLSDownload rows matched by uid: kind 0 deletes them, kind 1 rewrites every column.
 */
public final class DownloadEntityDeletionAdapter extends EntityDeletionOrUpdateAdapter<HlsDownload> {
    public final DownloadEntityDao dao;
    public final int kind;

    public DownloadEntityDeletionAdapter(DownloadEntityDao dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        if (kind == 0) {
            return "DELETE FROM `HLSDownload` WHERE `uid` = ?";
        }
        // For columns a and b this yields "UPDATE OR ABORT `HLSDownload` SET `a` = ?,`b` = ? WHERE
        // `uid` = ?".
        return "UPDATE OR ABORT `HLSDownload` SET `" + String.join("` = ?,`", OpenDelegate.COLUMNS)
                + "` = ? WHERE `uid` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, HlsDownload entity) {
        if (kind == 0) {
            statement.bindLong(1, entity.uid);
            return;
        }
        dao.insertAdapter.bind(statement, entity);
        // The insert adapter must bind parameters 1 to n in COLUMNS order. With 10 columns, the
        // uid then goes in slot 11.
        statement.bindLong(OpenDelegate.COLUMNS.size() + 1, entity.uid);
    }
}
