/*
 * Configures the redeem confirmation dialog. It shows the item's bound view and a cancel button,
 * and wires the redeem button to a RedeemClickAction for this fragment and item.
 */
package com.code.app.view.main.reward

import dialog.*
import com.code.app.view.main.reward.model.BuyItem
import com.videoreddit.redditdownloader.downloadredditvideo.R
import app.ui.binding.RewardBuyItemBinding
import com.afollestad.materialdialogs.MaterialDialog

internal class RedeemConfirmDialog(
    private val binding: RewardBuyItemBinding,
    private val fragment: RewardProfileFragment,
    private val item: BuyItem
) : (MaterialDialog) -> Unit {

    override fun invoke(alert: MaterialDialog) {
        alert.apply {
            customView = binding.root
            setNegativeButton(R.string.btn_cancel)
            setPositiveButton(R.string.title_redeem, RedeemClickAction(fragment, item))
        }
    }
}
