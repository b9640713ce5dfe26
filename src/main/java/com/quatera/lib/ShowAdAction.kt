/*
 * A queued call that shows the banner in the given view, reading useMRec when it runs rather than
 * when it was queued.
 */
package com.quatera.lib

class ShowAdAction(private val adManager: AdManager, private val view: DefaultBannerAdDisplayView
) : () -> Unit {
    override fun invoke() {
        adManager.showBanner(view, view.useMRec)
    }
}
