/*
 * Passes one download update with its serializable extras to the controller's pendingJob whenever
 * run is called.
 */
package com.code.app.downloader

import com.code.app.downloader.model.DownloadUpdate
import java.io.Serializable

class NotifyUpdateCoroutine(
    private val controller: DownloadController,
    private val downloadUpdate: DownloadUpdate,
    private val extras: Serializable
) {
    fun run() {
        controller.pendingJob?.invoke(downloadUpdate, extras)
    }
}
