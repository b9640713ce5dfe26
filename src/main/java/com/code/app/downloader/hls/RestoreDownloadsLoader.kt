/*
 * Imports downloads saved in hls_downloads.json into the database, then deletes the file and
 * flushes updates. RestoreDownloadsLoader runs this as a raw suspend block and passes the caller's
 * continuation through.
 */
package com.code.app.downloader.hls

import com.code.app.downloader.model.DownloadUpdate
import com.google.gson.Gson
import java.io.FileReader
import logging.AppLogger
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Moves downloads stored in the JSON file into the database, deletes the file and flushes updates.
 */
suspend fun HlsDownloadManager.restoreDownloads() {
    val database = context.filesDir.resolve("hls_downloads.json")
    if (database.exists()) {
        // A file that parses to null yields an empty list instead of failing.
        val updates = FileReader(database).use { reader ->
            Gson()
                .fromJson<List<DownloadUpdate>?>(
                    reader,
                    DownloadUpdateListTypeToken().type
                )
        }.orEmpty()
        val models = updates.map { downloadMapper.toEntity(it) }
        // The insert is skipped when the list is empty, and an insert failure is caught and not
        // rethrown.
        if (models.isNotEmpty()) {
            runCatching {
                downloadDao.insertEntities(*models.toTypedArray())
                AppLogger.h()
            }.onFailure { AppLogger.l() }
        }

        // The file is deleted after the insert attempt, whether or not that insert succeeded.
        database.delete()
    }

    // This step runs even when no file existed. It locks on the manager, and the InitCallback
    // passed in calls restoreQueue when invoked.
    synchronized(this) {
        flushUpdates(RefreshLauncher(this, InitCallback(this)))
    }
}

/** restoreDownloads as the block HlsDownloadManager.initDatabase launches on its scope. */
class RestoreDownloadsLoader(
    private val manager: HlsDownloadManager,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : (kotlinx.coroutines.CoroutineScope, Any?) -> Any? {
    /**
     * startCoroutineUninterceptedOrReturn runs the block in the caller's continuation. It returns
     * COROUTINE_SUSPENDED or the block's result, so the continuation passed in must accept Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: Any?): Any? =
        (suspend { manager.restoreDownloads() }).startCoroutineUninterceptedOrReturn(
            continuation as kotlin.coroutines.Continuation<Unit>
        )
}
