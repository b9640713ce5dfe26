/*
 * Credits a reward, tells the user about it and logs it to analytics, in that order. The gem
 * update runs on IO and is saved before any UI is touched. If the activity is resumed, a
 * congratulation screen is shown, otherwise a toast. An analytics event is logged either way.
 */
package com.code.app.view.main.reward

import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.videoreddit.redditdownloader.downloadredditvideo.R
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.hasLifecycleOwnerResumedState
import utils.showToast

class RewardedNotifyAction(
    private val activity: FragmentActivity,
    private val manager: RewardManager,
    private val rewardedName: String,
    private val reward: Int
)
{
    suspend operator fun invoke()
    {
        // Increasing gems
        withContext(Dispatchers.IO) {
            // EarnGemsAction always adds exactly one gem; the reward argument is only used in the
            // analytics event.
            EarnGemsAction(manager)
                .invoke()
        }

        // Show message
        if (activity.hasLifecycleOwnerResumedState()) {
            // This runs after withContext returns, so it is on the caller's dispatcher rather than
            // IO.
            manager.rewardStatus.value = true
            val fragmentManager = activity.supportFragmentManager
            // CongratulationFragment is created through the fragment factory and given an empty
            // arguments Bundle.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                Fragment::class.java.classLoader!!,
                CongratulationFragment::class.java.name
            )
            fragment.arguments = Bundle()
            // 4099 is the fade transition
            manager.navigator.showFragment(fragmentManager, fragment, null, 4099)
        } else {
            showToast(R.string.message_gift_rewarded_saved, 0, manager.context)
        }

        // Logging
        FirebaseAnalytics.getInstance(manager.context)
            .logEvent(
                "user_rewarded",
                Bundle().apply {
                    putString("installation_id", manager.installationId)
                    putString("rewarded_name", rewardedName)
                    putInt("rewarded_value", reward)
                    // The timestamp uses the device's local time with a 24-hour clock, for example
                    // 2000-01-31 14:05:09.
                    putString(
                        "rewarded_at", DateFormat.format(
                            "yyyy-MM-dd HH:mm:ss",
                            Date(System.currentTimeMillis())
                        ).toString()
                    )
                }
            )
    }
}
