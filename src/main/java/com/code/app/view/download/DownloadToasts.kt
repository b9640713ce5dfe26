package com.code.app.view.download

import android.content.Context
import androidx.fragment.app.FragmentActivity
import bindings.BindingAdapters
import com.code.app.safhelper.StorageOperations
import com.videoreddit.redditdownloader.downloadredditvideo.R

/** The add-link dialog's toasts and its storage-access prompt (DownloadController's ToastUtils). */
object DownloadToasts {
    @JvmStatic
    fun show(messageRes: Int, duration: Int, context: Context) = BindingAdapters.showToast(messageRes, duration, context)

    /**
     * Asks for write access to a download folder; [onFolder] gets the chosen folder's path. The
     * dialog is themed when [themed] (the screen is large enough for a titled alert).
     */
    @JvmStatic
    fun showStoragePermissionDialog(
        storageAccess: StorageOperations,
        activity: FragmentActivity?,
        themed: Boolean,
        onFolder: (Any?) -> Unit
    ) {
        if (activity == null) return
        storageAccess.requestStorage(activity, "", if (themed) R.style.AppTheme_Alert else null, themed) { folder ->
            onFolder(folder)
        }
    }
}
