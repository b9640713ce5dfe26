/*
 * Saves HLS downloads in one batch: each uid that retrieve finds goes to update, and the rest go
 * to insert.
 */
package com.code.app.downloader.hls.db.dao

import app.download.model.HlsDownload

internal suspend fun DownloadEntityDao.partitionExisting(entities: Array<HlsDownload>) {
    val notExist = mutableListOf<HlsDownload>()
    val exist = mutableListOf<HlsDownload>()

    entities.forEach { entity ->
        val download = retrieve(entity.uid).firstOrNull()
        if (download != null) {
            exist.add(entity)
        } else {
            notExist.add(entity)
        }
    }

    // Each call is skipped when its group is empty.
    if (notExist.isNotEmpty()) {
        insert(*notExist.toTypedArray())
    }

    if (exist.isNotEmpty()) {
        update(*exist.toTypedArray())
    }
}
