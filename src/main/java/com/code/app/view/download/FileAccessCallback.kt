package com.code.app.view.download

import androidx.fragment.app.FragmentActivity
import com.code.app.safhelper.StorageOperations

/**
 * After a storage-access request for renaming: the rename dialog when filePath is writable
 * (WritePermissionCheckCallback does the check).
 */
class FileAccessCallback(
    storageOperations: StorageOperations,
    activity: FragmentActivity,
    filePath: String,
    fragment: DownloadListFragment,
    download: DownloadItem,
) : (Boolean) -> Unit {
    private val check = WritePermissionCheckCallback(storageOperations, activity, filePath, fragment, download)

    override fun invoke(granted: Boolean) = check.invoke(granted)
}
