package com.code.app.view.main.reward

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRewardInBackground(
    private val manager: RewardManager,
)
{
    suspend operator fun invoke()
    {
        // Runs the save on the IO dispatcher and suspends the caller until it finishes.
        withContext(Dispatchers.IO) {
            SaveRewardAction(manager)
                .invoke()
        }
    }
}
