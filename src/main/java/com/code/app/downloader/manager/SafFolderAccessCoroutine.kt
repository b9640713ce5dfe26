/*
 * Looks up the tree URI that the SAF helper holds for the save file's absolute path.
 */
package com.code.app.downloader.manager

import com.code.app.safhelper.SafHelperProvider
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun safFolderAccess(manager: DownloadManager2, saveFile: Ref.ObjectRef<File>) =
    SafHelperProvider.safHelper(manager.context).getTreeUri(manager.context, saveFile.element.absolutePath)
