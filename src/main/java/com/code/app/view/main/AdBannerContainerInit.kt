/*
 * Appends a bordered card to the given layout and asks the native exit ad controller to render an
 * ad into it. The card stays visible only when the ad manager allows showing and display reports
 * true.
 */
package com.code.app.view.main

import ads.NativeExitController
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.quatera.lib.view.AdViewHolder
import com.videoreddit.redditdownloader.downloadredditvideo.R
import ui.dp

class AdBannerContainerInit(
    private val activity: MainActivity,
) : Function1<ViewGroup, Unit> {

    override fun invoke(mainContainer: ViewGroup) {

        val adContainer = FrameLayout(activity)
        val adContainerLayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        // Padding keeps the ad inside the card border, while the margins space the card away from
        // its neighbours and leave no gap at the top.
        adContainer.setPadding(8.dp, 8.dp, 8.dp, 8.dp)
        adContainerLayoutParams.setMargins(8.dp, 0, 8.dp, 8.dp)
        adContainer.layoutParams = adContainerLayoutParams
        adContainer.setBackgroundResource(R.drawable.bg_ad_item_card_foreground_bordered)
        mainContainer.addView(adContainer)

        val adManager = activity.adManagerProvider.get()
        val adViewHolder = AdViewHolder(adContainer)
        // When canShow(true) is false, display is never called and the empty card is hidden.
        val visible = if (!adManager.canShow(true)) {
            false
        } else {
            (adManager.nativeAdExit.get() as NativeExitController).display(adViewHolder)
        }
        adContainer.isVisible = visible

    }

}
