/*
 * Loads all saved download records, retrying once after a recovered database error, fills missing
 * MIME types from file extensions and sets each record's selected flag.
 */
package com.code.app.downloader.hls

import android.os.CancellationSignal
import android.webkit.MimeTypeMap
import androidx.room.e0_2
import app.download.model.HlsDownload
import com.code.app.downloader.hls.db.dao.EntityQueryCallable
import com.code.app.safhelper.SafHelperProvider
import com.google.android.gms.internal.measurement.s3_2
import java.io.File

class LoadDownloadsTask(private val manager: HlsDownloadManager) {

    /**
     * Runs the raw select-all query without bind arguments; the result may be null.
     */
    private suspend fun queryAll(): List<HlsDownload>? {
        val dao = manager.downloadDao
        val query = e0_2.q(0, "SELECT * FROM hlsdownload")
        val cancellationSignal = CancellationSignal()
        return s3_2.b(
            dao.database,
            cancellationSignal,
            EntityQueryCallable(dao, query, 0)
        ) as List<HlsDownload>?
    }

    suspend fun run(): List<HlsDownload> {
        // Query once more only if the manager could recover from the database error
        val records = try {
            queryAll()
        } catch (ex: Throwable) {
            // A failure of the retry is not caught.
            if (!manager.recoverFromDbError(ex)) null else queryAll()
        } ?: ArrayList<HlsDownload>()

        val safHelper = SafHelperProvider.getHelper(manager.context)

        for (download in records) {
            // Records with an empty path keep their stored mimeType and selected values.
            if (download.file.length <= 0) continue
            val file = File(download.file)
            val mime = download.mimeType
            if (mime == null || mime.length == 0) {
                val ext = file.extension
                // Unknown extensions leave mimeType null.
                download.mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            }
            if ("COMPLETED" == download.status) {
                val basePath = manager.context.packageName
                val filePath = download.file
                // A completed file outside /Android/data/<package>, e.g.
                // /storage/emulated/0/Download/a.mp4, is selected only if isStoragePath accepts
                // it; all other records are selected.
                if (!filePath.contains("/Android/data/$basePath", ignoreCase = true)) {
                    download.selected = safHelper.isStoragePath(filePath)
                    continue
                }
            }
            download.selected = true
        }

        return records
    }
}
