/*
 * Runs LoadRewardConfigAction on the IO dispatcher, so the caller resumes only after reward and
 * config are set.
 */
package com.code.app.view.main.reward

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadConfigInBackground(
    private val manager: RewardManager
)
{
    suspend operator fun invoke()
    {
        // Decrypt reward configs
        withContext(Dispatchers.IO) {
            LoadRewardConfigAction(manager)
                .invoke()
        }
    }
}
