/*
 * Suspends the calling coroutine for the owner's delayMillis, read at call time, and then returns.
 */
package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedTaskCoroutine
    (private val owner: AdView
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        delay(owner.delayMillis)
    }
}
