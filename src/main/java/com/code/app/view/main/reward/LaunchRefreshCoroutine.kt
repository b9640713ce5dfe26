package com.code.app.view.main.reward

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun RewardManager.launchRefresh() {
    // The save runs on the IO dispatcher, so the calling thread is not blocked.
    withContext(Dispatchers.IO) {
        saveReward(reward)
    }
}

/** Runs launchRefresh in the scope (the activity's), returning its job. */
fun launchRefreshIn(manager: RewardManager, scope: CoroutineScope): Job = scope.launch { manager.launchRefresh() }
