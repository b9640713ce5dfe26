package com.code.app.downloader.hls

import com.code.app.downloader.hls.db.dao.insertEntities
import com.code.app.downloader.model.DownloadUpdate
import com.google.gson.Gson
import java.io.FileReader
import logging.AppLogger

/**
 * Moves downloads stored in the JSON file into the database, deletes the file and flushes updates.
 */
suspend fun HlsDownloadManager.restoreDownloads() {
    // Migrates downloads from a JSON file into the database.
    val database = context.filesDir.resolve("hls_downloads.json")
    if (database.exists()) {
        val updates = Gson()
            .fromJson<List<DownloadUpdate>?>(
                FileReader(database),
                DownloadUpdateListToken().type
            ).orEmpty()
        val models = updates.map { notifier.toEntity(it) }
        if (models.isNotEmpty()) {
            runCatching {
                downloadDao.insertEntities(*models.toTypedArray())
                AppLogger.h()
            }.onFailure { AppLogger.l() }
        }

        // The file is deleted whether or not the insert succeeded, so the migration runs at most
        // once.
        database.delete()
    }

    // The flush happens under the manager's lock.
    synchronized(this) {
        flushUpdates(RefreshLauncher(this, InitCallback(this)))
    }
}
