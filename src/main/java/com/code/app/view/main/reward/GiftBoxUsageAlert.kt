/*
 * Fills a gift-box usage dialog with a title, a layout and two buttons. The OK button runs
 * onOpenGiftBox through OpenGiftBoxCallback, so it does nothing when onOpenGiftBox is null.
 */
package com.code.app.view.main.reward

import dialog.*
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog

class GiftBoxUsageAlert(
    private val onOpenGiftBox: (() -> Unit)?
) : (MaterialDialog) -> Unit
{
    override fun invoke(alert: MaterialDialog)
    {
        alert.title = R.string.dialog_gift_box_usage_title
        alert.layout = R.layout.fragment_reward_gift_box_usage

        alert.button(R.string.btn_ok_ads, OpenGiftBoxCallback(onOpenGiftBox))
        alert.later(R.string.btn_later)
    }
}
