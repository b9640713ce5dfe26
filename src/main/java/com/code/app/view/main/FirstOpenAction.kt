/*
 * On first launch, when key_first_open is absent or true, clears that flag and turns the download
 * notification preference off. It then syncs the download settings with the downloader, if one is
 * found and is a DownloadStateListener.
 */
package com.code.app.view.main

import com.videoreddit.redditdownloader.downloadredditvideo.R
import prefs.DownloadSettings
import com.code.app.downloader.manager.DownloadStateListener
import componentlookup.ComponentFinder

class FirstOpenAction(private val mainActivity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        if (mainActivity.preferences.get().getBoolean("key_first_open", true)) {
            // apply() updates the in-memory preferences at once, so the sync below reads the new
            // values.
            mainActivity.preferences.get().edit()
                .putBoolean("key_first_open", false)
                .putBoolean(mainActivity.getString(R.string.pref_key_download_notification), false)
                .apply()

            (ComponentFinder.fromContext(mainActivity)?.createDownloadComponent()?.downloader?.get() as? DownloadStateListener)?.let { listener ->
                DownloadSettings.sync(
                    mainActivity.applicationContext,
                    listener,
                    mainActivity.preferences.get()
                )
            }
        }
    }
}
