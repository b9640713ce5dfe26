/*
 * Builds a new AdLoaderImpl on every call, taking store, cache settings, cache directory, network
 * and feature flags from the container.
 */
package app.ads

class AdLoaderFactory(
    private val container: Dependencies,
    private val factory: Marker2
) : () -> Any {
    override fun invoke(): Any {
        // factory must be an ExecutorProvider, or the cast throws before the loader is built.
        return AdLoaderImpl(
            container.getStore(),
            container.cacheConfig,
            container.getCacheDir(),
            container.getNetwork(),
            container.featureFlags,
            (factory as ExecutorProvider).getBackgroundExecutor()
        )
    }
}
