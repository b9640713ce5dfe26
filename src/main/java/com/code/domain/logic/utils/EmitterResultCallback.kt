package com.code.domain.logic.utils

import io.reactivex.rxjava3.core.ObservableEmitter
import kotlin.jvm.internal.Lambda

/**
 * Forwards a (result, error, completed) callback to the emitter while it is still active.
 */
class EmitterResultCallback(
    emitter: ObservableEmitter<Any>
) : Lambda<Unit>(3), (Any?, Throwable?, Boolean) -> Unit {
    // Serialized: the scrapper answers page events from several threads at once.
    private val emitter: ObservableEmitter<Any> = emitter.serialize()

    override fun invoke(result: Any?, error: Throwable?, completed: Boolean) {
        // Nothing is delivered once f() reports true, so a late callback cannot reach a finished
        // emitter.
        if (!emitter.isDisposed) {
            when {
                // An error wins over any result or completed flag given with it.
                error != null -> emitter.onError(error)
                result != null -> emitter.apply {
                    onNext(result)
                    if (completed) onComplete()
                }

                // Completion without a result completes empty; with none of the three, the emitter
                // gets an error.
                completed -> emitter.onComplete()
                else -> emitter.onError(IllegalArgumentException("Result not found"))
            }
        }
    }
}
