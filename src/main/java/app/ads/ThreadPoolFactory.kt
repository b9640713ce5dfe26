/*
 * Creates a fixed pool of four threads, all started at once, that take queued tasks in priority
 * order.
 */
package app.ads

import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadPoolFactory : () -> Any {
    override fun invoke(): Any {
        // With an unbounded queue the pool never grows past four, and queued tasks must be
        // Comparable because the queue has no comparator.
        return ThreadPoolExecutor(
            4,
            4,
            10L,
            TimeUnit.SECONDS,
            PriorityBlockingQueue()
        ).apply { prestartAllCoreThreads() }
    }
}
