/*
 * Configures a MaterialDialog as a simple notice: the given title and message resources plus one
 * got-it positive button with a null click callback.
 */
package com.code.app.view.download

import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog
import dialog.messageRes
import dialog.titleRes

class GotItAlertBuilder(
    private val title: Int,
    private val message: Int
) : (MaterialDialog) -> Unit {

    override operator fun invoke(alert: MaterialDialog) {
        alert.titleRes = title
        alert.messageRes = message
        alert.positiveButton(R.string.btn_got_it, null)
    }
}
