package com.code.app.view.main.reward

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RewardManager.launchRefresh() {
    // The save runs on the IO dispatcher, so the calling thread is not blocked.
    withContext(Dispatchers.IO) {
        saveReward(reward)
    }
}
