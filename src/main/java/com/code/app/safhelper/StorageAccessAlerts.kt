package com.code.app.safhelper

import com.afollestad.materialdialogs.MaterialDialog
import com.videoreddit.redditdownloader.downloadredditvideo.R

/**
 * Dialog filler about storage access: the one-time notice that downloads go to the folder the user picks.
 */
object StorageAccessAlerts {
    @JvmField
    val STORAGE_PRIVACY_NOTICE: (MaterialDialog) -> Unit = { dialog ->
        dialog.title(res = R.string.title_storage_privacy_notice)
        dialog.message(res = R.string.message_storage_privacy_notice)
        dialog.positiveButton(res = R.string.btn_got_it)
    }
}
