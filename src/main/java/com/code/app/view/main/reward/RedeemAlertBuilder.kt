/*
 * Fills a MaterialDialog with the gift box title and its max-day message, a got-it button and a
 * neutral redeem button.
 */
package com.code.app.view.main.reward

import dialog.*
import androidx.fragment.app.FragmentActivity
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog

internal class RedeemAlertBuilder(
    private val rewardManager: RewardManager,
    private val activity: FragmentActivity
) : (MaterialDialog) -> Unit {

    override fun invoke(alert: MaterialDialog) {
        alert.apply {
            title = R.string.dialog_gift_box_title
            message = R.string.dialog_gift_box_max_day_message
            setPositiveButton(R.string.btn_got_it, null)
            neutralButton.set(R.string.title_redeem) {
                // Opens the reward profile through the manager, using the activity captured at
                // construction.
                rewardManager.showRewardProfile(activity)
            }
        }
    }
}
