package com.code.app.view.main.reward

import kotlinx.coroutines.Dispatchers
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
}
