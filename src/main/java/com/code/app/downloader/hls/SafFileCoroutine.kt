/*
 * Looks up the download file for id through MediaUtils.getDownloadFile and reports whether the
 * SafHelperProvider helper can access it.
 */
package com.code.app.downloader.hls

import com.code.app.safhelper.SafHelperProvider
import app.media.MediaUtils

fun checkFileAccess(manager: HlsDownloadManager, id: Int): Boolean {
    val f = MediaUtils.getDownloadFile(id, manager.context)
    return SafHelperProvider.getHelper(manager.context).canAccessFile(manager.context, f)
}
