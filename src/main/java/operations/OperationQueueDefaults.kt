/*
 * Forwards each call to OperationRepo by casting the queue, so an OperationQueue of any other type
 * throws ClassCastException. enqueueAndWait suspends until the repository returns the operation's
 * result.
 */
package operations

import com.onesignal.core.internal.operations.impl.OperationRepo

/** Queue calls with [flush] defaulting to false. */
object OperationQueueDefaults {
    fun enqueue(
        queue: OperationQueue,
        operation: Operation,
        flush: Boolean = false,
    ) {
        (queue as OperationRepo).enqueue(operation, flush)
    }

    suspend fun enqueueAndWait(
        queue: OperationQueue,
        operation: Operation,
        flush: Boolean = false,
    ): OperationResult {
        return (queue as OperationRepo).enqueueAndWait(operation, flush)
    }
}
