/*
 * Sets up the download list for a fragment that is still attached. It configures the adapter and
 * click handlers, observes list resets and reloads the downloads. It then checks free space,
 * refreshes the filter and sort icons, and starts status polling once the saved download folder
 * exists or can be created. Last, a hosting MainActivity handles its launch intent, with a
 * fallback when it reports the intent as not handled.
 */
package com.code.app.view.download

import com.quatera.lib.view.AdViewState
import com.code.app.utils.FileUtils
import com.code.app.view.main.MainActivity
import com.videoreddit.redditdownloader.downloadredditvideo.R
import app.ui.list.ListUpdateObserver
import java.io.File

internal class DownloadCoroutine(private val receiver: DownloadListFragment) : () -> Unit {
    override fun invoke() {
        // This runs as a deferred callback, so the fragment may already be leaving; returning
        // early keeps anything from being wired to it.
        if (receiver.isRemoving || receiver.isDetached || receiver.activity == null) {
            return
        }
        // Setup download list.
        receiver.adapter?.apply {
            itemAdapter = DownloadAdapter(0)
            adViewState = AdViewState(receiver.adManager.get())
            adsVisible = true

            // Set event listener.
            clickListener = DownloadListClickHandler(receiver)
            childClickListener = DownloadListClickHandler(receiver)
            longClickListener = DownloadListClickHandler(receiver)
        }

        // Observe events.
        receiver.viewModel.reset.observe(receiver, ListUpdateObserver(receiver, 2))
        receiver.viewModel.setup(receiver.refreshListener, receiver.itemClickListener, receiver.selectionListener)

        // Load downloads.
        receiver.viewModel.reload()
        // The attachment check is repeated before the storage and polling work, which relies on
        // getString and the activity being available.
        if (!receiver.isRemoving && !receiver.isDetached && receiver.activity != null) {
            receiver.checkFreeSpace()
            receiver.updateFilterIconTint()
            receiver.updateSortIconTint()

            // Drop the previous status subscription.
            receiver.statusSubscription?.dispose()

            // Check if the default download directory has not been initialized yet.
            val folderPref = receiver.viewModel.preferences.getString(receiver.getString(R.string.pref_key_download_location),
                FileUtils.getDownloadDirectory().absolutePath
            )!!
            val downloadFolder = File(folderPref)
            // Polling starts only once a usable folder is known; otherwise the view model's
            // message carries an error instead.
            if (downloadFolder.exists()) {
                receiver.startStatusPolling()
            } else {
                // mkdirs() returns false rather than throwing when it fails, so its result is
                // checked before polling starts, and thrown exceptions also show a message.
                try {
                    // Re-create the missing download directory.
                    if (downloadFolder.mkdirs() || downloadFolder.isDirectory) {
                        receiver.startStatusPolling()
                    } else {
                        receiver.viewModel.message.postValue(receiver.getString(R.string.error_download_location_error))
                    }
                } catch (e: SecurityException) {
                    receiver.viewModel.message.postValue(receiver.getString(R.string.error_download_location_unwritable))
                } catch (e: Exception) {
                    receiver.viewModel.message.postValue(receiver.getString(R.string.error_download_location_error))
                }
            }
        }
        (receiver.activity as? MainActivity)?.apply {
            if (!handleIntent(intent)) {
                onIntentNotHandled()
            }
        }
    }
}
