/*
 * Click callback that ignores the clicked view and passes the captured download to the fragment's
 * ensureFileAccess.
 */
package com.code.app.view.download

import android.view.View
import kotlin.jvm.internal.Lambda

/**
 * Click listener for renaming a download item.
 */
class DownloadItemClickListener(
    private val fragment: DownloadListFragment,
    private val download: DownloadItem,
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(it: View) {
        fragment.ensureFileAccess(download)
    }
}
