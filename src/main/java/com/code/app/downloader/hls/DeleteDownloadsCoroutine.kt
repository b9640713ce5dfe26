/*
 * Writes the downloads through insertEntities only when manager.db.o() is true, and then runs the
 * callback.
 */
package com.code.app.downloader.hls

import app.download.model.HlsDownload

suspend fun deleteDownloads(manager: HlsDownloadManager, downloads: Array<HlsDownload>, callback: (() -> Unit)?) {
    if (manager.db.o()) {
        try {
            manager.downloadDao.insertEntities(*downloads)
        } catch (t: Throwable) {
            com.google.gson.a_2.l()
            // Retries the write once, only if recoverFromDbError returns true; if that retry
            // throws, the callback is skipped.
            if (manager.recoverFromDbError(t)) manager.downloadDao.insertEntities(*downloads)
        }
    }
    callback?.invoke()
}
