/*
 * Replaces the list row for a changed download with a new item built from the new update, then
 * redraws only that row.
 */
package com.code.app.view.download

import app.media.util.MediaUtils
import com.code.app.downloader.model.DownloadUpdate

class DownloadUpdateCallback(
    private val fragment: DownloadListFragment
) : (DownloadUpdate?, DownloadUpdate?) -> Unit {
    override fun invoke(oldUpdate: DownloadUpdate?, update: DownloadUpdate?) {
        if (update == null || oldUpdate == null) {
            return
        }

        // The row is found by the old update's ID; any position outside 0 until itemCount, such as
        // 5 with 5 rows, is skipped.
        val downloadId = oldUpdate.downloadId
        val position = fragment.findPositionById(downloadId)
        val adapter = fragment.adapter ?: return
        val itemCount = adapter.itemCount
        if (position in 0 until itemCount) {
            adapter.items[position] = MediaUtils.createDownloadInfo(update)
            adapter.notifyItemChanged(position + 0)
        }
    }
}
