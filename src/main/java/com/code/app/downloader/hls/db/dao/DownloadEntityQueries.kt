/*
 * Runs HLSDownload reads and writes through CoroutinesRoom.execute as suspend calls. The read uses
 * a non-transactional callable and each write a transactional one. insert passes 0 and update
 * passes 1 to the same EntitiesWriteCallable.
 */
package com.code.app.downloader.hls.db.dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.download.model.HlsDownload

/** The DAO's suspending reads and writes of HLSDownload rows, as partitionExisting calls them. */
@Suppress("UNCHECKED_CAST")
suspend fun DownloadEntityDao.retrieve(uid: Int): List<HlsDownload> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM hlsdownload WHERE uid = ?", 1)
    query.bindLong(1, uid.toLong())
    return CoroutinesRoom.execute(database, false, null, EntityQueryCallable(this, query, 0)) as List<HlsDownload>
}

suspend fun DownloadEntityDao.insert(vararg entities: HlsDownload) {
    CoroutinesRoom.execute(database, true, EntitiesWriteCallable(this, arrayOf(*entities), 0))
}

suspend fun DownloadEntityDao.update(vararg entities: HlsDownload) {
    CoroutinesRoom.execute(database, true, EntitiesWriteCallable(this, arrayOf(*entities), 1))
}

/** Deletes the rows with these uids in one statement, the ids bound as parameters. */
suspend fun DownloadEntityDao.deleteIds(ids: IntArray) {
    // An empty array returns at once, with no database work.
    if (ids.isEmpty()) return
    CoroutinesRoom.execute(database, true, java.util.concurrent.Callable {
        // There is one placeholder per id. For ids [4, 9] the query is "uid IN (?,?)", with 4
        // bound to parameter 1 and 9 to parameter 2.
        val placeholders = ids.joinToString(",") { "?" }
        val statement = database.compileStatement("DELETE FROM hlsdownload WHERE uid IN ($placeholders)")
        ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
        database.beginTransaction()
        try {
            // The count of deleted rows is discarded, so ids with no row pass silently.
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    })
}
