/*
 * Passes the slot's sources.hasReady() result to onLoaded, and does nothing when onLoaded is null.
 */
package com.code.app.view.main.reward

import ads.RewardedAdSlot

class OnLoadedCallback(
    private val onLoaded: ((Boolean) -> Unit)?,
    private val thisApply: RewardedAdSlot
) : () -> Unit
{
    override fun invoke()
    {
        onLoaded?.invoke(thisApply.sources.hasReady())
    }
}
