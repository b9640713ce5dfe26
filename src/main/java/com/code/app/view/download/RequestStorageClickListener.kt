/*
 * Click handler that asks the user to pick a download folder through a storage-access helper. The
 * helper is attached to the activity and pointed at the external storage root before the folder
 * request starts; the chosen folder goes to a DownloadFolderSelectedAction built for the selected
 * downloads.
 */
package com.code.app.view.download

import android.os.Environment
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.code.app.downloader.model.FileInfo
import com.code.app.safhelper.SafHelperProvider
import com.code.app.safhelper.StorageAccessProxy
import com.code.app.view.utils.FolderSelectHandler
import storage.StorageOperationsHost
import com.code.app.view.utils.FolderAccessRequests

class RequestStorageClickListener(
    private val activity: FragmentActivity,
    private val controller: DownloadController,
    private val selectedDownloads: ArrayList<FileInfo>
) : (View) -> Unit {

    override operator fun invoke(view: View) {
        val onFolderChange =
            DownloadFolderSelectedAction(activity, controller, selectedDownloads)

        // The helper must be a StorageAccessProxy and the activity a StorageOperationsHost, or a
        // cast throws before any request is made.
        val storageOperations =
            SafHelperProvider.getHelper(activity)

        (activity as StorageOperationsHost).attachStorageHelper(storageOperations)

        val rootDir =
            Environment.getExternalStorageDirectory().absolutePath

        (storageOperations as StorageAccessProxy).initWithPath(activity, rootDir)

        // Attach and initialise come first because the request and its FolderSelectHandler use
        // this same helper instance.
        FolderAccessRequests.requestFolderAccess(
            storageOperations,
            activity,
            false,
            FolderSelectHandler(storageOperations, activity, onFolderChange),
            14
        )
    }
}

/** SafHelperHost.setStorageOperations under the name this listener calls. */
private fun StorageOperationsHost.attachStorageHelper(operations: com.code.app.safhelper.StorageOperations) =
    setStorageOperations(operations)
