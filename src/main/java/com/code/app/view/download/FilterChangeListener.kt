/*
 * Handles a filter radio button: the file-type group sets a file-type filter code, any other group
 * sets a status filter, and the fragment then reapplies its filters.
 */
package com.code.app.view.download

import android.widget.RadioButton
import com.code.app.downloader.model.DownloadStatus
import com.videoreddit.redditdownloader.downloadredditvideo.R

class FilterChangeListener(
    private val fragment: DownloadListFragment
) : (RadioButton, String) -> Unit {

    private val groupFilterFileType = "group_filter_file_type"

    override operator fun invoke(button: RadioButton, group: String) {
        if (group == groupFilterFileType) {
            // Codes run 0 to 4 for gif, image, video, audio and file; an unmatched button gives
            // -1.
            fragment.viewModel.setFilterByFileType(
                when (button.id) {
                    R.string.title_file_type_gif -> 0
                    R.string.title_file_type_image -> 1
                    R.string.title_file_type_video -> 2
                    R.string.title_file_type_audio -> 3
                    R.string.title_file_type_file -> 4
                    else -> -1
                }
            )
        } else {
            // An unmatched button maps to DownloadStatus.UNKNOWN.
            fragment.viewModel.setFilterByStatus(
                when (button.id) {
                    R.string.title_downloading_only -> DownloadStatus.DOWNLOADING
                    R.string.title_completed_only -> DownloadStatus.COMPLETED
                    R.string.title_paused_only -> DownloadStatus.PAUSED
                    R.string.title_queueing_only -> DownloadStatus.QUEUED
                    R.string.title_fail_only -> DownloadStatus.ERROR
                    else -> DownloadStatus.UNKNOWN
                }
            )
        }

        // Called for both groups, after the view model filter is set, so the list reflects the new
        // value.
        fragment.refreshFilters()
    }
}
