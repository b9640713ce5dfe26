/*
 * Checks a picked folder before passing it on; because the handler is itself a (String) -> Unit,
 * it can be given to any code that reports a folder path.
 */
package com.code.app.view.utils

import androidx.fragment.app.FragmentActivity
import com.code.app.safhelper.StorageOperations
import com.videoreddit.redditdownloader.downloadredditvideo.R
import bindings.BindingAdapters

class FolderSelectHandler(
        private val sam: StorageOperations,
        private val activity: FragmentActivity,
        private val selectCallback: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(selectedFolder: String) {
        // An empty or unwritable folder shows a toast instead.
        if (selectedFolder.isNotEmpty() && sam.canWriteFile(activity, selectedFolder)) {
            selectCallback(selectedFolder)
        } else {
            BindingAdapters.showToast(R.string.error_write_permission, 0, activity)
        }
    }
}
