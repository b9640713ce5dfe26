/*
 * Builds a DownloadUpdate for every pendingQueue record of type 0, skips other types, and passes
 * the list to callback in queue order. Fields are copied across, with an SAF lookup for a missing
 * file URI and defaults for null region and bandwidth values. Byte counts are summed over the main
 * and media parts. After delivery, the queue is restored only when activeTasks is empty.
 */
package com.code.app.downloader.hls

import android.net.Uri
import com.code.app.downloader.model.DownloadStatus
import com.code.app.downloader.model.DownloadUpdate
import com.code.app.safhelper.SafHelperProvider
import java.util.Date

/**
 * Converts the queued download records of type 0 into DownloadUpdate objects
 * and delivers them via the callback; restores the queue when no task is active.
 */
class CollectDownloadUpdates(
    private val callback: (List<DownloadUpdate>) -> Unit,
    private val manager: HlsDownloadManager
) : () -> Unit {
    override fun invoke() {
        val data = manager.pendingQueue.mapNotNull { item ->
            when (item.type) {
                0 -> {
                    manager.downloadMapper.run {
                        val update = DownloadUpdate()
                        update.downloadId = item.uid
                        // The record's url serves as both the uid and the download URL.
                        update.downloadUid = item.url
                        update.downloadUrl = item.url
                        update.downloadOriginalUrl = item.originalUrl
                        update.downloadTitle = item.title
                        update.downloadFile = item.file
                        if (item.fileUri.isNullOrEmpty()) {
                            // With no stored URI, the SAF helper resolves one from the file path.
                            // A null result or an exception leaves downloadFileUri unset.
                            SafHelperProvider.getHelper(context).runCatching {
                                val documentUri = getDocumentUri(
                                    context, update.downloadFile, false
                                )
                                if (documentUri != null) {
                                    update.downloadFileUri = documentUri
                                }
                            }.onFailure { com.google.gson.a_2.l() }
                        } else update.downloadFileUri = item.fileUri?.let { Uri.parse(it) }
                        update.downloadFileExist = item.selected
                        update.downloadGroupUid = item.groupUid
                        update.downloadGroupTitle = item.groupTitle
                        update.downloadMimeType = item.mimeType
                        update.downloadThumb = item.thumb
                        // valueOf throws IllegalArgumentException unless item.status is exactly
                        // the name of a DownloadStatus constant, and that exception ends the whole
                        // collection.
                        update.status = DownloadStatus.valueOf(item.status)
                        update.metadata = item.metadata
                        update.video = item.video
                        update.image = item.image
                        update.createdAt = Date(item.createdAt)
                        // Null region and bandwidth values default to 0 for the length and to -1
                        // for the others.
                        update.regionLength = item.regionLength ?: 0
                        update.regionStart = item.regionStart ?: -1
                        update.regionEnd = item.regionEnd ?: -1
                        update.regionDownloadable = true
                        update.bandwidth = item.bandwidth ?: -1
                        update.mediaUrl = item.mediaUrl
                        update.downloadProgress = item.progress
                        // Example: 3,000 main bytes plus 2,000 media bytes give 5,000.
                        update.downloadedBytes = item.downloadedBytes + item.mediaDownloadedBytes
                        update.totalSize = item.totalSize + item.mediaTotalSize
                        // return update to data
                        update
                    }
                }

                else -> null
            }
        }
        // The callback receives the list before restoreQueue runs.
        callback.invoke(data)
        if (manager.activeTasks.isEmpty()) {
            manager.restoreQueue()
        }
    }
}
