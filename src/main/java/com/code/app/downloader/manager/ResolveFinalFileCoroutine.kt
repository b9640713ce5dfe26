/*
 * Rewrites the save file through its reference when its path is a storage path, and keeps the
 * final file name in step with it.
 */
package com.code.app.downloader.manager

import com.code.app.safhelper.StorageOperations
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun resolveFinalFile(sam: StorageOperations, saveFile: Ref.ObjectRef<File>, finalFileName: Ref.ObjectRef<String>) {
    if (sam.isStoragePath(saveFile.element.absolutePath)) {
        saveFile.element = File(retrofit2.a_2.o(saveFile.element.absolutePath))
        finalFileName.element = saveFile.element.name
    }
}
