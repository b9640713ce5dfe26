package com.code.app.view.main.reward

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

    /** Runs the save in the scope (the activity's), returning its job. */
    fun launchIn(scope: kotlinx.coroutines.CoroutineScope): kotlinx.coroutines.Job =
        scope.launch { invoke() }
}
