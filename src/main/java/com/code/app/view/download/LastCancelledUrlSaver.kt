/*
 * Callback that stores preFillUrl in preferences under a fixed key only when invoked with false;
 * invoking it with true changes nothing.
 */
package com.code.app.view.download

class LastCancelledUrlSaver(
    private val fragment: DownloadListFragment,
    private val preFillUrl: String?
) : (Boolean) -> Unit {
    override fun invoke(item: Boolean) {
        if (!item) {
            fragment.preferences.get()
                .edit()
                .putString("last_cancelled_copied_url", preFillUrl)
                .apply()
        }
    }
}
