package com.code.app.view.main.reward

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRewardsAndPublish(
    private val viewModel: RewardProfileViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?>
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
    /** Also the launch block form: constructed with the coroutine's completion (unused). */
    constructor(viewModel: RewardProfileViewModel, completion: Continuation<*>?) : this(viewModel)

    /** As a launch block: runs invoke() in the launching coroutine. */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { this@LoadRewardsAndPublish.invoke() }.startCoroutineUninterceptedOrReturn(completion)

    /** Runs invoke() in the scope, returning its job. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { invoke() }
}
