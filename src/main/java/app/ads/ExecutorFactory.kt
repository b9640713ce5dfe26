/*
 * Creates a scheduled executor with two core threads and the thread factory returned by m1.d_2(1).
 */
package app.ads

import java.util.concurrent.ScheduledThreadPoolExecutor

object ExecutorFactory : () -> Any {
    override fun invoke(): Any {
        val threadFactory = m1.d_2(1)
        // Both core threads start at once, not when the first task arrives.
        return ScheduledThreadPoolExecutor(2, threadFactory).apply { prestartAllCoreThreads() }
    }
}
