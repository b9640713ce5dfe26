package com.code.app.downloader.hls.db;

import androidx.room.z_2;

import com.code.app.downloader.hls.db.dao.DownloadEntityDao;

/**
 * Room database for HLS downloads, exposing a single DAO.
 */
public abstract class HLSDatabase extends z_2 {
    public abstract DownloadEntityDao getDao();
}
