package com.code.app.view.more

import com.afollestad.materialdialogs.MaterialDialog
import com.videoreddit.redditdownloader.downloadredditvideo.R

/**
 * Fills the dialog that tells a purchase could not be made: the error's message, else the
 * "not supported" text.
 */
class PurchaseErrorAction(private val error: Throwable?) : (MaterialDialog) -> Unit {

    override fun invoke(dialog: MaterialDialog) {
        dialog.title(R.string.title_purchase_failed)
        dialog.message(text = error?.message ?: dialog.context.getString(R.string.error_billing_not_supported))
        dialog.positiveButton(R.string.btnOk)
    }
}
