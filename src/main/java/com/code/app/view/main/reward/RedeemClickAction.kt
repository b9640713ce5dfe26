/*
 * Handles the redeem tap on the activity's lifecycle scope. It buys the item on the IO dispatcher
 * and shows the result in an alert if the activity is still alive. It then logs a user_redeemed
 * analytics event and refreshes the profile.
 */
package com.code.app.view.main.reward

import android.os.Bundle
import android.text.format.DateFormat
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.code.app.view.main.reward.model.BuyItem
import com.google.firebase.analytics.FirebaseAnalytics
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.BindingAdapters
import java.util.Date

internal class RedeemClickAction(
    private val fragment: RewardProfileFragment,
    private val item: BuyItem
) : () -> Unit {

    override fun invoke() {
        // A detached fragment has no activity, so the tap does nothing.
        val activity = fragment.activity ?: return

        val rewardManager = fragment.rewardAdManager.get() as RewardManager
        val refreshCallback = RefreshRewardLambda(fragment)

        activity.lifecycleScope.launch {
            // only items of up to 30 days are redeemed here
            if (item.days > 30) return@launch
            // buyItem runs off the main thread, and its result is converted with toInt before it
            // reaches the alert.
            val result = withContext(Dispatchers.IO) {
                rewardManager.buyItem(item)
            }.toInt()

            // show alert
            if (BindingAdapters.isActivityAlive(activity)) {
                // Checked after the suspension, because the activity may have been destroyed while
                // the purchase ran.
                d_2.a(activity, R.style.AppTheme_Alert, RedemptionResultAlert(result, rewardManager, activity))
            }

            // log the redemption to Firebase Analytics
            val analytics = FirebaseAnalytics.getInstance(rewardManager.context)
            val bundle = Bundle()
            bundle.putString("installation_id", rewardManager.installationId)
            // remainTime in milliseconds is divided by 86400000 and truncated to whole days. For
            // example, 129600000 ms gives 1.
            bundle.putInt("redeemed_total_days", (rewardManager.reward.remainTime / 86400000L).toInt())
            bundle.putInt("redeemed_days", item.days)
            bundle.putString(
                "redeemed_at",
                DateFormat.format("yyyy-MM-dd HH:mm:ss", Date(System.currentTimeMillis())).toString()
            )
            analytics.logEvent("user_redeemed", bundle)

            // refresh profile
            refreshCallback.invoke()
        }
    }
}
