package app.ads

/**
 * Produces a CacheConfig with fixed limits; the container supplies only the cache directory.
 */
class CacheConfigFactory(private val container: Dependencies) : () -> Any {
    override fun invoke(): Any {
        // For example, 50L * 1024 * 1024 is 52,428,800 bytes, 5 * 60 * 60 is 18,000 seconds, and 7
        // * 24 * 60 * 60 is 604,800 seconds.
        return CacheConfig(
            maxCacheSizeBytes = 50L * 1024 * 1024,
            maxConcurrentDownloads = 10,
            maxPreloadCount = 10,
            creativeTtlSeconds = 5 * 60 * 60L,
            vastTtlSeconds = 5 * 60 * 60L,
            fileTtlSeconds = 7 * 24 * 60 * 60L,
            cacheDirectory = container.getCacheDir()
        )
    }
}
