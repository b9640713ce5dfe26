/*
 * Refreshes the reward-ad UI on the download list from gift-ad availability and hides the gift box
 * and ad label when ads are disabled. If a reward may still be granted today, it makes sure a
 * rewarded ad is ready before showing the gift box through PermissionGrantedCallback.
 */
package com.code.app.view.download

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.code.app.view.main.reward.OnLoadedCallback
import com.code.app.view.main.reward.RewardManager
import com.code.data.utils.AppConfigHolder
import com.videoreddit.redditdownloader.downloadredditvideo.R
import app.util4.AppHelper

class RewardAdVisibilityUpdater(
    private val fragment: DownloadListFragment
) : () -> Unit {

    override operator fun invoke() {
        // No work without an activity or when AppHelper.isRedditKc() is true.
        if (fragment.activity == null || AppHelper.isRedditKc()) {
            return
        }

        // Views are set only while the fragment is neither detached nor being removed.
        if (!fragment.isDetached && !fragment.isRemoving) {
            val show = fragment.isGiftAdAvailable()
            (fragment.binding.toolbar as Toolbar).menu?.findItem(R.id.action_reward_profile)?.isVisible = show
            fragment.binding.lottieGiftBox.visibility = if (show) View.VISIBLE else View.GONE
            fragment.binding.tvAd.visibility = if (show) View.VISIBLE else View.GONE
        }

        // Runs even when the fragment is detached; a disabled ad config overrides the visibility
        // set above.
        if (!(fragment.adManager.get().adSettings.get() as com.quatera.lib.AdConfig).isEnabled) {
            fragment.binding.lottieGiftBox.visibility = View.GONE
            fragment.binding.tvAd.visibility = View.GONE
            return
        }

        if (fragment.isGiftAdAvailable()) {
            val rewardManager = fragment.rewardAdManager.get()
            val callback = PermissionGrantedCallback(fragment)
            val config = AppConfigHolder.config
            // Skip when a reward is active or today's limit is reached.
            if (!rewardManager.hasActiveReward() &&
                RewardManager.todayRewards(rewardManager.getRewardHistory()).size < rewardManager.rewardConfig.maxPerDay
            ) {
                val rewardedAdSources = config.rewardedAdSources
                val adManager = rewardManager.adManager
                // A cached ad shows the gift box at once; otherwise a load starts with the
                // callback wrapped in OnLoadedCallback. Disabled ads or no ad sources give
                // callback(false), which does nothing.
                if (adManager.adSettings.get().enabled && !rewardedAdSources.isEmpty()) {
                    val loader = adManager.rewardedAdLoader.get()
                    if (loader.adCache.hasAd()) {
                        callback(true)
                    } else {
                        loader.load(OnLoadedCallback(callback, loader))
                    }
                } else {
                    callback(false)
                }
            }
        }
    }
}
