/*
 * Reports whether the SafHelperProvider helper for the manager's context can access the given
 * path.
 */
package com.code.app.downloader.hls

import com.code.app.safhelper.SafHelperProvider

fun checkPathAccess(manager: HlsDownloadManager, path: String) =
    SafHelperProvider.getHelper(manager.context).canAccessFilePath(manager.context, path)
