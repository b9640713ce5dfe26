/*
 * Decrypts and parses the shop's BuyItem list with the RewardManager taken from the view model,
 * returning a mutable copy.
 */
package com.code.app.view.main.reward

import com.code.app.view.main.reward.model.BuyItem
import com.code.data.utils.AppConfigHolder
import com.code.data.utils.EncryptUtils

class LoadRewardListAction(
    private val viewModel: RewardProfileViewModel
)
{
    operator fun invoke(): MutableList<BuyItem>
    {
        // Decrypt buy item list
        return ((viewModel.rewardAdManager.get() as RewardManager)
            .run {
                return@run attempt {
                    // BuyItemListType supplies the generic List<BuyItem> type that Gson needs, and
                    // rwdBis is preferred over keyIv. A null parse result trips the !!, and
                    // whenever attempt yields null the caller gets an empty list.
                    gson.fromJson<List<BuyItem>>(
                        EncryptUtils.decryptAes(
                            cypher = AppConfigHolder.defaultConfig.rwdBis
                                ?: keyIv,
                            key = assets.getString("rwp"),
                            iv = assets.getString("rws")
                        ),
                        BuyItemListType().type
                    )!!
                }
            }
            ?: emptyList()).toMutableList()
    }
}
