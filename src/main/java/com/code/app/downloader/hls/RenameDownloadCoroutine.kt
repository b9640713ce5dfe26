package com.code.app.downloader.hls

import com.code.app.safhelper.SafHelperProvider
import app.download.model.HlsDownload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

/**
 * Renames the downloaded [file] to [newFilePath] and updates [du] on success.
 * The outcome is passed to [callback]: null on success, otherwise the error.
 */
suspend fun renameDownload(
    manager: HlsDownloadManager,
    newFilePath: String,
    du: HlsDownload,
    callback: (Throwable?) -> Unit,
    file: File?
) {
    try {
        val newFile = File(newFilePath)

        val sam = SafHelperProvider.getHelper(manager.context)

        // The file is copied to the new path. This function never deletes the source.
        val result = withContext(Dispatchers.IO) { sam.copyLocalFile(manager.context, file, newFile) }
        if (result) {
            du.title = newFile.name
            du.file = (newFile.absolutePath)
            du.fileUri = sam.initDocumentUri(manager.context, newFilePath, false)?.toString()

            // The entity is changed and scheduled only after the copy reports success. The
            // callback then gets null.
            manager.scheduleUpdate(du)

            callback.invoke(null)
        }
        else {
            callback.invoke(IOException("Could not rename file"))
        }

    } catch (err: Throwable) {
        // Every throwable ends here, including cancellation, so the callback receives it and it is
        // never rethrown.
        callback.invoke(err)
    }
}
