package com.code.domain.logic.utils

import kotlin.Function3
import io.reactivex.rxjava3.internal.operators.flowable.c_2
import kotlin.jvm.internal.Lambda
import streams.ValueEmitter

/**
 * Forwards a (result, error, completed) callback to the emitter while it is still active.
 */
class EmitterResultCallback(
    emitter: c_2
) : Lambda<Unit>(3), Function3<Any?, Throwable?, Boolean, Unit> {
    private val emitter: ValueEmitter = emitter

    override fun invoke(result: Any?, error: Throwable?, completed: Boolean) {
        // Nothing is delivered once f() reports true, so a late callback cannot reach a finished
        // emitter.
        if (!(emitter as c_2).f()) {
            when {
                // An error wins over any result or completed flag given with it.
                error != null -> (emitter as c_2).g(error)
                result != null -> emitter.apply {
                    emit(result)
                    if (completed) complete()
                }

                // Completion without a result completes empty; with none of the three, the emitter
                // gets an error.
                completed -> emitter.complete()
                else -> (emitter as c_2).g(IllegalArgumentException("Result not found"))
            }
        }
    }
}
