// Stand-in for a shrunk OneSignal internal that operations/OperationQueueDefaults.kt uses.
package com.onesignal.core.internal.operations.impl

import operations.Operation
import operations.OperationQueue
import operations.OperationResult

/** Runs nothing: the push stand-in sends no operation anywhere. */
class OperationRepo : OperationQueue {
    val queued = mutableListOf<Operation>()

    fun enqueue(operation: Operation, flush: Boolean) {
        queued.add(operation)
    }

    suspend fun enqueueAndWait(operation: Operation, flush: Boolean): OperationResult {
        queued.add(operation)
        return OperationResult.SUCCESS
    }
}
