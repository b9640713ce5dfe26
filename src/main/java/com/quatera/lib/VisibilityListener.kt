/*
 * Forwards a manager's visibility signal to the view's setAdVisible, and a null argument throws
 * NullPointerException.
 */
package com.quatera.lib

class VisibilityListener(private val view: DefaultBannerAdDisplayView
) : Function1<Boolean?, Unit?> {
    override fun invoke(p: Boolean?): Unit? {
        view.setAdVisible(p!!)
        return Unit
    }
}
