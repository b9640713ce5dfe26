/*
 * Fills a dialog with the outcome of a redemption, given as a status matching the 1, 2 and 3 codes
 * BuyItemAction returns, and adds an OK button with no callback.
 */
package com.code.app.view.main.reward

import dialog.*
import androidx.fragment.app.FragmentActivity
import com.videoreddit.redditdownloader.downloadredditvideo.R
import com.afollestad.materialdialogs.MaterialDialog

class RedemptionResultAlert(
    private val status: Int,
    private val manager: RewardManager,
    private val activity: FragmentActivity
) : (MaterialDialog) -> Unit
{
    override fun invoke(alert: MaterialDialog)
    {
        // Building the success message also sets rewardStatus to true, so merely showing this
        // alert with status 1 changes that state. The message includes manager.reward.adsFreeTo.
        alert.message = if (status == 1) {
            // Notify reward status change
            manager.rewardStatus.value = true
            // Show success message
            activity.getString(
                R.string.message_ad_removal_redeemed,
                manager.reward.adsFreeTo
            )
        } else {
            // Failure text wraps a reason: 2 explains there are not enough coins and 3 explains
            // the days are invalid. Any other status gets no specific reason.
            activity.getString(
                R.string.error_ad_removal_redemption,
                when (status) {
                    2 -> manager.context.getString(R.string.error_redemption_not_enough_coin)
                    3 -> manager.context.getString(R.string.error_redemption_invalid_days)
                    else -> ""
                }
            )
        }

        alert.button(R.string.btnOk, null)
    }
}
