/*
 * Fills a Material Dialogs builder with the next-image-option message and a single acknowledge
 * button. Dismissal goes to an InputDismissListener built with the constant 0. That constant is
 * the only difference from ShowImageOptionDialogAlt, which passes 1.
 */
package com.code.app.view.download

import android.content.SharedPreferences
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog
import dialog.listener
import dialog.messageResId
import dialog.setPositiveButton

class ShowImageOptionDialog(
    private val view: DownloadInputView,
    private val prefs: SharedPreferences,
) : Function1<MaterialDialog, Unit> {

    override fun invoke(builder: MaterialDialog) {
        builder.messageResId = R.string.message_next_image_option
        builder.listener = InputDismissListener(view, prefs, 0)
        builder.setPositiveButton(R.string.btn_got_it, null)
    }

}
