/*
 * Asks the storage operations whether the folder's absolute path counts as a storage path.
 */
package com.code.app.downloader.manager

import com.code.app.safhelper.StorageOperations
import java.io.File

suspend fun checkFolderAccess(sam: StorageOperations, folder: File): Boolean {
    return sam.isStoragePath(folder.absolutePath)
}
