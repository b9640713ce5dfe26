package com.code.app.view.utils

import androidx.fragment.app.FragmentActivity
import com.code.app.safhelper.StorageOperations

/**
 * Opens the folder picker through a storage helper (the call RequestStorageClickListener makes
 * as BindingAdapters.requestFolderAccess).
 */
object FolderAccessRequests {
    /**
     * Asks for a folder with [operations]; [callback] gets the chosen folder. [themed] picks the
     * alert theme of the explanation sheet. [mask] is the unused default-argument mask of the
     * shrunk call.
     */
    @JvmStatic
    fun requestFolderAccess(
        operations: StorageOperations,
        activity: FragmentActivity,
        themed: Boolean,
        callback: (String) -> Unit,
        @Suppress("UNUSED_PARAMETER") mask: Int = 0
    ) {
        operations.requestStorage(activity, null, null, themed, callback)
    }
}
