/*
 * Room's concrete database for the HLSDownload table. The invalidation tracker watches only that
 * table; the open helper wraps a RoomOpenHelper around database.OpenDelegate and builds the SQLite
 * helper through the configured factory. No auto-migrations or specs are declared, the DAO needs
 * no type converters, and the DAO is created once on first use. clearAllTables empties the one
 * table inside a transaction.
 */
package com.code.app.downloader.hls.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.code.app.downloader.hls.db.dao.DownloadEntityDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class HLSDatabase_Impl extends HLSDatabase {

    public volatile DownloadEntityDao dao;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no shadow tables and no views are tracked, so only HLSDownload
        // changes reach observers.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "HLSDownload");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new database.OpenDelegate(this, 7, 1), "c9d4b93a709118e613776dbae255bb91", "4f29bfa2d54e40eb3e002c52fa04faf5");
        Context context = configuration.context;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The helper reuses the configuration's context and database name, with the RoomOpenHelper
        // as its callback.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override // androidx.room.RoomDatabase
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is listed with an empty converter list, so Room has no type converters to supply
        // for it.
        hashMap.put(DownloadEntityDao.class, Collections.emptyList());
        return hashMap;
    }

    /** What the open helper's delegate does on open: RoomDatabase keeps these members to itself. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries are allowed in the
        // configuration.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction in
            // finally rolls it back, leaving the table as it was.
            beginTransaction();
            db.execSQL("DELETE FROM `HLSDownload`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /**
     * Double-checked creation: the first read of the volatile field skips locking once the DAO
     * exists, and the second check under the lock keeps two threads from each building one.
     */
    @Override // com.code.app.downloader.hls.db.HLSDatabase
    public final DownloadEntityDao getDao() {
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new DownloadEntityDao(this);
            }
            return this.dao;
        }
    }
}
