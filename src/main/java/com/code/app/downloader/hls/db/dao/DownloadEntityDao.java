/*
 * Keeps a Room database with an insertion adapter and a deletion adapter, and runs a batch of
 * HlsDownload entities through EntitiesInsertBlock inside one Room transaction.
 */
package com.code.app.downloader.hls.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import kotlin.coroutines.Continuation;

import app.download.model.HlsDownload;

import app.support.DownloadEntityInsertionAdapter;

public final class DownloadEntityDao {
    /**
     * EntitiesWriteCallable kind 0 binds and inserts each entity through this adapter, while its
     * other kinds pass the entities to deleteAdapter instead.
     */
    public final DownloadEntityInsertionAdapter insertAdapter;
    public final DownloadEntityDeletionAdapter deleteAdapter;

    public DownloadEntityDao(RoomDatabase dataStore) {
        this.database = dataStore;
        this.insertAdapter = new DownloadEntityInsertionAdapter(this, dataStore, 7);
        new DownloadEntityDeletionAdapter(this, dataStore, 0);
        this.deleteAdapter = new DownloadEntityDeletionAdapter(this, dataStore, 1);
    }

    public final RoomDatabase database;

    /**
     * The result is whatever withTransaction hands back for the continuation, which may be the
     * coroutine suspension marker rather than a finished value.
     */
    public final Object insertEntities(HlsDownload[] entities, Continuation continuation) {
        EntitiesInsertBlock block = new EntitiesInsertBlock(this, entities);
        return RoomDatabaseKt.withTransaction(this.database, block, continuation);
    }
}
