/*
 * Runs when the gift dialog is dismissed. It first cancels and clears whatever c_2.k holds, and
 * any failure of that cancel goes to a_2.l. It then reads the showing flag: while the flag is set,
 * the ad is shown if a source is ready, and d_2.b is called otherwise. When the flag is clear,
 * only the optional callback runs.
 */
package com.code.app.view.main.reward

import ads.RewardedAdSlot
import androidx.core.view.l1_2
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.gson.a_2
import java.util.concurrent.atomic.AtomicBoolean

internal class DismissGiftDialogAction(
    private val showing: AtomicBoolean,
    private val thisApply: RewardedAdSlot,
    private val rewardManager: RewardManager,
    private val activity: FragmentActivity,
    private val handleLoadedAfterAbort: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        runCatching {
            c_2.k?.cancel()
        }.onFailure {
            a_2.l()
        }
        // Cleared even when cancel threw, so the next dismissal finds null and skips the cancel.
        c_2.k = null

        if (showing.get()) {
            // show the ad once it has loaded, otherwise tell the user with an alert
            if (thisApply.sources.hasReady()) {
                rewardManager.showAdIfReady(activity, thisApply)
            } else {
                d_2.b(activity, l1_2.s0)
            }
        } else {
            // Nothing happens here if no callback was supplied.
            handleLoadedAfterAbort?.invoke()
        }
    }
}
