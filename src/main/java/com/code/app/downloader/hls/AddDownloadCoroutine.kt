/*
 * Queues a download described by a DownloadUpdate and reports the outcome through callback. It
 * fixes the destination name and path, then derives the id. A completed record whose file still
 * exists gets success at once. Otherwise it reuses or maps a queue entity, registers its task,
 * tells the listeners and starts pending tasks.
 */
package com.code.app.downloader.hls

import android.webkit.MimeTypeMap
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.safhelper.SafHelperProvider
import kotlinx.coroutines.launch
import java.io.File

/**
 * Adds a download to the queue: resolves a free destination path,
 * reuses an existing record with the same id, and starts the pending downloads.
 */
class AddDownloadCoroutine(
    private val downloadUpdate: DownloadUpdate,
    private val callback: (Throwable?) -> Unit,
    private val manager: HlsDownloadManager
) {
    suspend operator fun invoke() {
        // An empty URL is reported as IllegalArgumentException, and nothing is queued or changed.
        if (downloadUpdate.downloadUrl.isEmpty()) {
            callback.invoke(IllegalArgumentException("Download URL is empty"))
            return
        }
        val helper = SafHelperProvider.getHelper(manager.context)
        val file = with(downloadUpdate) {
            val temp = File(this.downloadFile)
            val parent = temp.parentFile
            val extension = temp.extension
            // Examples: "clip" becomes "clip.mp4", "clip.m3u8" becomes "clip.mp4", and "clip.webm"
            // stays as it is.
            val name = when {
                // HLS playlists are saved as mp4 files
                extension.isEmpty() -> temp.name + ".mp4"
                extension == "m3u8" -> temp.name.replace(temp.extension, "mp4")
                else -> temp.name
            }
            var file = File(parent, name)
            // When that path is already taken, the path returned by retrofit2.a_2.o for it is used
            // instead.
            if (helper.exists(file.absolutePath)) {
                file = File(retrofit2.a_2.o(file.absolutePath))
            }

            // set update values
            this.downloadFile = file.absolutePath
            this.downloadTitle = file.name
            // This is null when MimeTypeMap knows no type for the extension.
            this.downloadMimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension)
            file
        }
        // The id is set after the file, title and MIME type fields above, so the hash covers their
        // new values as far as DownloadUpdate.hashCode reads them.
        downloadUpdate.downloadId = downloadUpdate.hashCode()
        val dType = manager.pendingQueue.find { it.uid == downloadUpdate.downloadId }
        // A completed record whose file still exists reports success here and returns; the
        // steps below do not run for it.
        if ((dType != null) && (dType.downloadStatus == DownloadStatus.COMPLETED) && dType.file.isNotEmpty()) {
            val file = File(dType.file)
            if (file.exists()) {
                callback.invoke(null)
                return
            }
        }
        val entity = dType ?: manager.downloadMapper.toEntity(downloadUpdate)
        val pendingTasks = listOf(entity)
        manager.getOrCreateTask(
            entity,
            true,
            true
        )
        val updateTaskId = entity.uid

        // Only a new entity is appended to pendingQueue and announced as ADDED. A reused record
        // just has its id registered again with each listener.
        if (dType == null) {
            manager.pendingQueue.add(entity)
            manager.listeners.forEach { item ->
                val update = item.downloadManager.findUpdate(updateTaskId)
                if (update != null) {
                    item.downloadManager.notifyListeners(DownloadStatus.ADDED, update)
                    item.downloadManager.persistDownloads()
                }
                item.addUpdateTaskId(updateTaskId)
            }
        } else manager.listeners.forEach { item -> item.addUpdateTaskId(updateTaskId) }
        manager.scope.launch { DeleteDownloadsCoroutine(manager, ids = pendingTasks.toTypedArray())() }
        manager.startPendingTasks()
        callback.invoke(null)
    }
}
