/*
 * Converts each download update to a DownloadItem, keeping the order, and returns a mutable list
 * so callers can append later pages.
 */
package com.code.app.view.download

import app.media.util.MediaUtils
import com.code.app.downloader.model.DownloadUpdate

internal class MapDownloadUpdatesCoroutine(private val downloadList: List<DownloadUpdate>) {
    operator fun invoke(): MutableList<DownloadItem> = downloadList.map {
        MediaUtils.createDownloadInfo(it)
    }.toMutableList()
}
