/*
 * Builds a PrefetchManager on each call from the container's cache configuration and settings
 * store.
 */
package app.ads

class PrefetchConfigFactory(private val container: Dependencies) : () -> Any {
    override fun invoke(): Any {
        val settingsStore = container.settingsStore
        val cacheConfig = container.cacheConfig
        return PrefetchManager(cacheConfig, settingsStore)
    }
}
