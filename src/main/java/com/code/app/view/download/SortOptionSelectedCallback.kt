/*
 * Maps a checked radio button to the view model's sort field or sort order, then reapplies the
 * fragment's filters.
 */
package com.code.app.view.download

import android.widget.RadioButton
import com.videoreddit.redditdownloader.downloadredditvideo.R

class SortOptionSelectedCallback(
    private val fragment: DownloadListFragment
) : (RadioButton, String) -> Unit {
    private val groupSort = "sort_by"

    override fun invoke(view: RadioButton, group: String) {
        if (group == groupSort) {
            // Button ids are compared with string resource ids; an unknown id falls back to
            // MODIFIED.
            fragment.viewModel.sortBy = when (view.id) {
                R.string.title_sort_by_name -> SortBy.NAME
                R.string.title_sort_by_added -> SortBy.MODIFIED
                R.string.title_sort_file_size -> SortBy.SIZE
                else -> SortBy.MODIFIED
            }
        } else {
            // Any group other than sort_by is treated as the order group; only the descending
            // button gives DESC.
            fragment.viewModel.orderBy = when (view.id) {
                R.string.title_order_desc -> OrderBy.DESC
                else -> OrderBy.ASC
            }
        }
        fragment.refreshFilters()
    }
}
