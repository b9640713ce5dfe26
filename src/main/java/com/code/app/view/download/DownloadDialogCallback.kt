package com.code.app.view.download

/**
 * The add-link dialog's close callback from the downloads screen: remembers a cancelled copied
 * link (LastCancelledUrlSaver does the work).
 */
class DownloadDialogCallback(
    fragment: DownloadListFragment,
    path: String?,
) : (Boolean) -> Unit {
    private val saver = LastCancelledUrlSaver(fragment, path)

    override fun invoke(fetchFailed: Boolean) = saver.invoke(fetchFailed)
}
