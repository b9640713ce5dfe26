/*
 * Counterpart of the disable action: it stores true under the same auto-URL-copy preference key
 * and ignores its argument; apply() writes to disk in the background.
 */
package com.code.app.view.download

import android.content.SharedPreferences
import com.videoreddit.redditdownloader.downloadredditvideo.R

internal class EnableAutoUrlCopyAction(
    private val preferences: SharedPreferences,
    private val fragment: DownloadListFragment
) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        preferences.edit().putBoolean(fragment.getString(R.string.pref_key_download_auto_url_copied), true).apply()
    }
}
