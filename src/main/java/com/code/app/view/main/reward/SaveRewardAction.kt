/*
 * Persists the manager's current reward object with saveReward, staying on the caller's thread.
 */
package com.code.app.view.main.reward

class SaveRewardAction(
    private val manager: RewardManager
)
{
    operator fun invoke()
    {
        manager.saveReward(manager.reward)
    }
}
