package com.code.app.view.download

import com.afollestad.materialdialogs.MaterialDialog
import com.videoreddit.redditdownloader.downloadredditvideo.R

/** The add-link dialog's sign-in info (the "i" beside Sign in): why and how the session is used. */
object SignInInfoAlert : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        dialog.title(res = R.string.title_sign_in_info)
        dialog.message(res = R.string.message_sign_in_info)
        dialog.positiveButton(res = R.string.btn_got_it)
    }
}
