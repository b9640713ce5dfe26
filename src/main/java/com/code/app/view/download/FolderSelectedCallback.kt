/*
 * Handles a folder pick by showing the folder in the fragment's location label and saving it under
 * the download location preference key.
 */
package com.code.app.view.download

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.videoreddit.redditdownloader.downloadredditvideo.R

class FolderSelectedCallback(
    private val fragment: DownloadListFragment,
    private val activity: FragmentActivity
) : (String) -> Unit {
    override fun invoke(selectedFolder: String) {
        // An empty selection leaves both the label and the preference unchanged.
        if (selectedFolder.isNotEmpty()) {
            (fragment.binding.tvDownloadLocation as TextView).text = selectedFolder
            val preferences = PreferenceManager.getDefaultSharedPreferences(activity)
            preferences.edit().putString(
                fragment.getString(R.string.pref_key_download_location),
                selectedFolder
            ).apply()
        }

        // Runs whether or not a folder was chosen, telling the ad manager visibility is back on.
        fragment.adManager.get().notifyVisibilityChanged(true)
    }
}
