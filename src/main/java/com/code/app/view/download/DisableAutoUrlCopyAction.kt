/*
 * Callback that ignores its argument and stores false under the auto-URL-copy preference key;
 * apply() writes to disk in the background rather than blocking like commit().
 */
package com.code.app.view.download

import android.content.SharedPreferences
import com.videoreddit.redditdownloader.downloadredditvideo.R

internal class DisableAutoUrlCopyAction(
    private val preferences: SharedPreferences,
    private val fragment: DownloadListFragment
) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        preferences.edit().putBoolean(fragment.getString(R.string.pref_key_download_auto_url_copied), false).apply()
    }
}
