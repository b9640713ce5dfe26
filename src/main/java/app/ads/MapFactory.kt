package app.ads

import java.util.concurrent.ConcurrentHashMap

/**
 * Creates a fresh [ConcurrentHashMap] instance on each invocation.
 */
object MapFactory : () -> Any {
    /**
     * Each call returns a new map; ConcurrentHashMap rejects null keys and values.
     */
    override fun invoke(): Any = ConcurrentHashMap<Any, Any>()
}
