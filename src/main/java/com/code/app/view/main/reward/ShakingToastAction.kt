/*
 * Clears the showing flag, then shows the gift-box shaking toast on the activity.
 */
package com.code.app.view.main.reward

import androidx.fragment.app.FragmentActivity
import com.videoreddit.redditdownloader.downloadredditvideo.R
import util.BindingAdapters
import java.util.concurrent.atomic.AtomicBoolean

internal class ShakingToastAction(
    private val showing: AtomicBoolean,
    private val activity: FragmentActivity
) : () -> Unit {

    override fun invoke() {
        // A DismissGiftDialogAction sharing this flag then skips the ad and runs only its
        // callback.
        showing.set(false)
        BindingAdapters.showToast(R.string.message_prompt_gift_box_will_shaking, 0, activity)
    }
}
