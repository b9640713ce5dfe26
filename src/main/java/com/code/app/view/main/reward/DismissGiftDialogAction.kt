package com.code.app.view.main.reward

import ads.RewardedAdSlot
import com.afollestad.materialdialogs.MaterialDialog
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean

internal class DismissGiftDialogAction(
    private val showing: AtomicBoolean,
    private val thisApply: RewardedAdSlot,
    private val rewardManager: RewardManager,
    private val activity: FragmentActivity,
    private val handleLoadedAfterAbort: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        // A failure while cancelling is handed to Log.w("RewardManager", "gift box dialog cancel failed", it) instead of thrown; c_2.k is cleared
        // either way.
        runCatching {
            c_2.k?.cancel()
        }.onFailure {
            Log.w("RewardManager", "gift box dialog cancel failed", it)
        }
        c_2.k = null

        // When showing is false, nothing is shown; only the optional handleLoadedAfterAbort runs.
        if (showing.get()) {
            // show the ad once it has loaded, otherwise tell the user with an alert
            if (thisApply.sources.hasReady()) {
                rewardManager.showAdIfReady(activity, thisApply)
            } else {
                MaterialDialog(activity, MaterialDialog.DEFAULT_BEHAVIOR).show(GiftBoxUnavailableAlert)
            }
        } else {
            handleLoadedAfterAbort?.invoke()
        }
    }
}
