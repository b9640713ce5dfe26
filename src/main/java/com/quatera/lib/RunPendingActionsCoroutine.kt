/*
 * A suspend lambda with a CoroutineScope receiver that runs each action in the AdManager's queue
 * in order and then empties the queue. invoke builds a fresh instance through create and runs its
 * body at once with a successful Unit result. Because of that, every call drains the queue through
 * its own copy, with its own label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER", "UNCHECKED_CAST")

package com.quatera.lib

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class RunPendingActionsCoroutine(private val adManager: AdManager,
                                 continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), (CoroutineScope, Continuation<Unit>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    public override fun create(obj: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RunPendingActionsCoroutine(adManager, completion as Continuation<Any?>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        (create(coroutineScope, continuation) as RunPendingActionsCoroutine).invokeSuspend(Result.success(Unit))
        return Unit
    }

    /**
     * Stays 0 because the body never suspends, and any other value makes invokeSuspend throw.
     */
    var label = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // If the coroutine was resumed with a failure, it is rethrown here before any action runs.
        obj.getOrThrow()
        val i: Iterator<() -> Unit> = adManager.queue.iterator() as Iterator<() -> Unit>
        while (i.hasNext()) {
            i.next()()
        }
        // The queue is cleared only after the loop. If an action throws, the queue keeps all its
        // actions, including those that already ran.
        adManager.queue.clear()
        return Unit
    }
}
