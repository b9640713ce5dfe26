/*
 * Saves the manager's current reward on the IO dispatcher. LaunchRefreshCoroutine wraps that
 * suspend call as a two-argument function of scope and continuation.
 */
package com.code.app.view.main.reward

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun RewardManager.launchRefresh() {
    withContext(Dispatchers.IO) {
        saveReward(reward)
    }
}

/** launchRefresh as a launch block (the form RewardManager hands to launch). */
class LaunchRefreshCoroutine(private val manager: RewardManager) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * The completion argument is ignored. Only the continuation passed to invoke is used.
     */
    constructor(manager: RewardManager, completion: Continuation<*>?) : this(manager)

    /**
     * Returns COROUTINE_SUSPENDED if the IO switch suspends, and Unit otherwise.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { manager.launchRefresh() }.startCoroutineUninterceptedOrReturn(completion)
}
