/*
 * Keeps up to maxPoolSize released objects in a fixed array used as a stack, so acquire returns
 * the most recently released one. When poolMode is not NO_CHECKS, release first scans the pooled
 * items by identity and throws on a double release.
 */
package pool

import androidx.core.util.Pools

/**
 * A simple non-synchronized pool.
 */
class SimplePool<T : Any> (
    maxPoolSize: Int,
    @JvmField val poolMode: Int
) :
    Pools.Pool<T> {
    /**
     * Slots from 0 until size hold pooled objects; every slot from size upward is null.
     */
    @JvmField val items: Array<Any?>
    @JvmField var size = 0
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        items = arrayOfNulls(maxPoolSize)
    }
    @Suppress("UNCHECKED_CAST")
    public override fun acquire(): T? {
        if (size > 0) {
            val lastPooledIndex: Int = size - 1
            val instance = items[lastPooledIndex] as T
            // Clearing the slot stops the pool from keeping a reference to an object it has handed
            // out.
            items[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    public override fun release(instance: T): Boolean {
        if (poolMode != NO_CHECKS) {
            // The identity scan is linear in size and throws IllegalStateException on a repeat
            // release.
            check(!isInPool(instance)) { "Already in the pool!" }
        }
        // When the pool is full, release returns false without storing, and the caller keeps the
        // object. With maxPoolSize 2 and two items pooled, a third release returns false.
        return if (size < items.size) {
            items[size] = instance
            size++
            true
        } else {
            false
        }
    }

    private fun isInPool(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    companion object {
        const val NO_CHECKS: Int = 0
    }
}
