/*
 * Gets the RewardManager from the fragment's rewardAdManager provider and shows a rewarded ad in
 * the given activity, passing null as the second argument.
 */
package com.code.app.view.main.reward

import androidx.fragment.app.FragmentActivity

class RewardAdShowAction(
    private val fragment: RewardProfileFragment,
    private val activity: FragmentActivity
) : () -> Unit
{
    override fun invoke()
    {
        (fragment.rewardAdManager.get() as RewardManager)
            .showRewardAd(activity, null)
    }
}
