/*
 * Decides, for a given width, whether the receiving AdViewState will show an ad.
 */
package com.quatera.lib.view

import kotlin.Function2
import kotlin.jvm.internal.i_2

class WillShowAdFunction(receiver: Any) :
    i_2(
        2,
        receiver,
        AdViewState::class.java,
        "willShowAd",
        "willShowAd(II)Z"
    ), Function2<Int, Int, Boolean> {
    override fun invoke(p1: Int, p2: Int): Boolean {
        val w = p1.toInt()
        val h = p2.toInt()
        with(this.receiver as AdViewState) {
            if (w == adWidth) {
                return true
            }
            // With adWidth 300 and adHeight 50, widths 350 and 400 pass, while 320 fails.
            return adHeight > 0 && w >= adHeight + adWidth && w % adHeight == 0
        }
    }
}
