/*
 * Spends gems on a shop item under a lock on the current reward object, extending
 * redeemedBonusTime by the item's days and saving. It returns 1 on success, or 2 or 3 on refusal.
 */
package com.code.app.view.main.reward

import com.code.app.view.main.reward.model.BuyItem

class BuyItemAction(
    private val manager: RewardManager,
    private val item: BuyItem,
)
{
    operator fun invoke() = synchronized(manager.reward) {
        // Check balance and redeem
        val reward = manager.reward
        if (item.value > 0F && reward.gems >= item.value) {
            reward.gems -= item.value.toInt()
            // Days become milliseconds here, so 7 days add 604,800,000 to remainTime.
            reward.redeemedBonusTime = reward.remainTime + item.days * 24L * 60L * 60L * 1000L
            reward.redeemedTime = System.currentTimeMillis()
        } else {
            // A negative value gives 3; a zero value or too few gems gives 2.
            return@synchronized if (item.value < 0F) 3 else 2
        }

        // Save reward
        manager.saveReward(reward)

        // Notify success
        return@synchronized 1
    }
}
