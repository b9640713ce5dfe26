package com.code.app.downloader.hls

/**
 * Matches a download task by its id.
 */
class DownloadIdMatcher(val downloadId: Int) : Function1<HlsDownloadTask, Boolean> {
    /**
     * Usable as a predicate, e.g. tasks.firstOrNull(DownloadIdMatcher(id)).
     */
    override fun invoke(task: HlsDownloadTask): Boolean {
        return task.taskId == downloadId
    }
}
