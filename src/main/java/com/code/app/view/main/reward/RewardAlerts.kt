package com.code.app.view.main.reward

import com.afollestad.materialdialogs.MaterialDialog
import com.videoreddit.redditdownloader.downloadredditvideo.R

/**
 * Told when this hour's gift boxes are used up.
 */
object HourlyLimitAlert : (MaterialDialog) -> Unit {
    override fun invoke(alert: MaterialDialog) {
        alert.title(R.string.dialog_gift_box_title)
        alert.message(R.string.dialog_gift_box_max_hour_message)
        alert.positiveButton(R.string.btn_got_it)
    }
}

/**
 * Told when no rewarded ad could be loaded for the gift box.
 */
object GiftBoxUnavailableAlert : (MaterialDialog) -> Unit {
    override fun invoke(alert: MaterialDialog) {
        alert.title(R.string.dialog_gift_box_title)
        alert.message(R.string.dialog_gift_box_unavailable_message)
        alert.positiveButton(R.string.btn_got_it)
    }
}
