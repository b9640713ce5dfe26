package com.code.app.view.main.reward

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoadRewardsAndPublish(
    private val viewModel: RewardProfileViewModel
)
{
    suspend operator fun invoke()
    {
        // Decrypt buy item list
        val list = withContext(Dispatchers.IO) {
            LoadRewardListAction(viewModel)
                .invoke()
        }

        // Publish the list
        viewModel.reset.value = list
    }

    /** Runs the load in the scope (the view model's), returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
