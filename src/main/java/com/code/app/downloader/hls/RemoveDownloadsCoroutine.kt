package com.code.app.downloader.hls

import kotlinx.coroutines.launch

/** Deletes multiple downloads by iterating [ids] and launching a [RemoveDownloadCoroutine] for each. */
class RemoveDownloadsCoroutine(private val ids: List<Int>, private val manager: HlsDownloadManager) {
    suspend operator fun invoke() {
        for (id in ids) {
            // Each removal is launched on the manager scope and not awaited, so this returns
            // before any removal finishes and removals may interleave.
            manager.scope.launch { RemoveDownloadCoroutine(manager, id)() }
        }
    }
}
