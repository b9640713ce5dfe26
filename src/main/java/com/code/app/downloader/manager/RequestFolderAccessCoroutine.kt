/*
 * Requests folder access through the storage operations only when the folder's path is not already
 * a storage path.
 */
package com.code.app.downloader.manager

import com.code.app.safhelper.StorageOperations
import java.io.File

suspend fun requestFolderAccess(sam: StorageOperations, folder: File, manager: DownloadManager2) {
    if (!sam.isStoragePath(folder.absolutePath)) {
        sam.canAccessFolder(manager.context, folder)
    }
}
