/*
 * Room database whose single accessor returns the HLS download DAO.
 */
package com.code.app.downloader.hls.db;

import androidx.room.RoomDatabase;

import com.code.app.downloader.hls.db.dao.DownloadEntityDao;

public abstract class HLSDatabase extends RoomDatabase {
    public abstract DownloadEntityDao getDao();
}
