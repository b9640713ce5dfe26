package com.code.app.view.main.reward

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveRewardInBackground(
    private val manager: RewardManager,
) : Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    suspend operator fun invoke()
    {
        // Runs the save on the IO dispatcher and suspends the caller until it finishes.
        withContext(Dispatchers.IO) {
            SaveRewardAction(manager)
                .invoke()
        }
    }
    /** Also the launch block form: constructed with the coroutine's completion (unused). */
    constructor(manager: RewardManager, completion: Continuation<*>?) : this(manager)

    /** As a launch block: runs invoke() in the launching coroutine. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { this@SaveRewardInBackground.invoke() }.startCoroutineUninterceptedOrReturn(completion)

    /** Runs invoke() in the scope, returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
