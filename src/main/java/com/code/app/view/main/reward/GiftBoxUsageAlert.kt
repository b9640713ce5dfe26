package com.code.app.view.main.reward

import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

class GiftBoxUsageAlert(
    private val onOpenGiftBox: (() -> Unit)?
) : (MaterialDialog) -> Unit
{
    override fun invoke(alert: MaterialDialog)
    {
        alert.title(R.string.dialog_gift_box_usage_title)
        alert.customView(R.layout.fragment_reward_gift_box_usage)

        // The callback is attached only to the OK button, not to the later button.
        alert.positiveButton(R.string.btn_ok_ads) { OpenGiftBoxCallback(onOpenGiftBox).invoke() }
        alert.negativeButton(R.string.btn_later)
    }
}
