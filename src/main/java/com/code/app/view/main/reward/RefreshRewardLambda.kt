/*
 * Wraps fragment.updateBinding() as a no-argument function so it can be passed as a callback.
 */
package com.code.app.view.main.reward

class RefreshRewardLambda(
    private val fragment: RewardProfileFragment
) : () -> Unit
{
    override fun invoke()
    {
        fragment.updateBinding()
    }
}
