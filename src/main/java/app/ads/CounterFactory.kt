package app.ads

import java.util.concurrent.atomic.AtomicInteger

/**
 * Creates a fresh [AtomicInteger] counter on each invocation.
 */
object CounterFactory : () -> Any {
    /**
     * Each call returns a new counter starting at zero; nothing is shared.
     */
    override fun invoke(): Any = AtomicInteger()
}
