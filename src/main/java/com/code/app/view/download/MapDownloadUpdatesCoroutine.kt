package com.code.app.view.download

import com.code.app.downloader.model.DownloadUpdate
import mappers.createDownloadInfo

internal class MapDownloadUpdatesCoroutine(private val downloadList: List<DownloadUpdate>) {
    /**
     * Returns a mutable list, so callers can add or remove items later.
     */
    operator fun invoke(): MutableList<DownloadInfo> = downloadList.map {
        createDownloadInfo(it)
    }.toMutableList()
}
