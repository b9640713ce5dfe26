/*
 * Under the manager's lock, hands flushUpdates a launcher that refreshes the download list and
 * then calls the collector.
 */
package com.code.app.downloader.hls

import dl.l_2

class HlsStartJob(private val manager: HlsDownloadManager, private val callback: l_2) {

    suspend fun run() {
        val jobCallback = CollectDownloadUpdates(callback, manager)
        synchronized(manager) {
            manager.flushUpdates(RefreshLauncher(manager, jobCallback))
        }
    }
}
