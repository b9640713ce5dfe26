/*
 * Suspending block that shows the saved download location in the fragment's location label, or a
 * prompt to pick a folder when none is saved.
 */
package com.code.app.view.download

import android.widget.TextView
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlinx.coroutines.CoroutineScope

class DownloadLocationCoroutine(
    private val fragment: DownloadListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without touching the view once the fragment has no activity.
        val activity = fragment.activity ?: return
        val downloadLocation =
            fragment.viewModel.preferences.getString(
                fragment.getString(R.string.pref_key_download_location),
                null
            )
        // Both null and an empty string count as no saved folder.
        if (downloadLocation.isNullOrEmpty()) {
            (fragment.binding.tvDownloadLocation as TextView).text =
                activity.getString(R.string.message_select_download_folder)
        } else {
            (fragment.binding.tvDownloadLocation as TextView).text = downloadLocation
        }
    }
}
