package com.code.app.downloader.hls.db.dao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import checks.Preconditions;

import java.util.concurrent.Callable;

import app.download.model.HlsDownload;

import app.support.DownloadEntityInsertionAdapter;

import kotlin.Unit;

/**
 * Writes every entity in one wrapped block. kind 0 inserts through insertAdapter; any other kind
 * passes the array to deleteAdapter.handleMultiple.
 */
public final class EntitiesWriteCallable implements Callable {
    public final int kind;
    public final DownloadEntityDao database;
    public final HlsDownload[] entities;

    public EntitiesWriteCallable(DownloadEntityDao downloadEntityDao, HlsDownload[] hlsDownloadArr, int i) {
        this.kind = i;
        this.database = downloadEntityDao;
        this.entities = hlsDownloadArr;
    }

    public final Unit execute() {
        Unit unitValue = Unit.INSTANCE;
        DownloadEntityDao downloadEntityDao = this.database;
        RoomDatabase dataStore = downloadEntityDao.database;
        // endTransaction() sits in the finally, so it runs on every exit. setTransactionSuccessful() is reached only if the switch
        // finishes without throwing.
        dataStore.beginTransaction();
        try {
            int i = 0;
            // Kind 0 inserts the entities one by one; any other kind hands them to the second adapter.
            switch (this.kind) {
                case 0:
                    DownloadEntityInsertionAdapter downloadEntityInsertionAdapter = downloadEntityDao.insertAdapter;
                    downloadEntityInsertionAdapter.getClass();
                    // A null array throws here, before a statement is acquired. An empty array
                    // binds nothing but still reaches setTransactionSuccessful().
                    Preconditions.checkNotNull(this.entities, "entities");
                    // The acquired statement is released in the finally, even if a bind or
                    // executeInsert throws partway through the array.
                    SupportSQLiteStatement parser = downloadEntityInsertionAdapter.acquire();
                    try {
                        HlsDownload[] hlsDownloadArr = this.entities;
                        int length = hlsDownloadArr.length;
                        while (i < length) {
                            downloadEntityInsertionAdapter.bind(parser, hlsDownloadArr[i]);
                            parser.executeInsert();
                            i++;
                        }
                    } finally {
                        downloadEntityInsertionAdapter.release(parser);
                    }
                    break;
                default:
                    downloadEntityDao.deleteAdapter.handleMultiple(this.entities);
                    break;
            }
            dataStore.setTransactionSuccessful();
            return unitValue;
        } finally {
            dataStore.endTransaction();
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches call the same execute(). kind only matters inside it, and Unit is
        // returned either way.
        switch (this.kind) {
            case 0:
                execute();
                break;
            default:
                execute();
                break;
        }
        return Unit.INSTANCE;
    }
}
