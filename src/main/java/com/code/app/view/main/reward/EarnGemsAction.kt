/*
 * Adds one gem, records the current time as the last earning, and then saves the reward.
 */
package com.code.app.view.main.reward

class EarnGemsAction(
    private val manager: RewardManager
)
{
    operator fun invoke()
    {
        // Add gem
        manager.reward.gems++
        // Store earning time
        manager.reward.lastEarningAt = System.currentTimeMillis()
        // The entry added to todayRewards is the same timestamp as lastEarningAt.
        manager.reward.todayRewards.add(manager.reward.lastEarningAt)
        // Save reward
        manager.saveReward(manager.reward)
    }
}
