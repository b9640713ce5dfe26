// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheConfigFactory.kt uses.
package app.ads

import java.io.File

open class CacheConfig(
    @JvmField val maxCacheSizeBytes: Long,
    @JvmField val maxConcurrentDownloads: Int,
    @JvmField val maxPreloadCount: Int,
    @JvmField val creativeTtlSeconds: Long,
    @JvmField val vastTtlSeconds: Long,
    @JvmField val fileTtlSeconds: Long,
    @JvmField val cacheDirectory: File?
)
