// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheConfigFactory.kt uses.
package app.ads;

import java.io.File;

public class CacheConfig {
    public final long maxCacheSizeBytes;
    public final int maxConcurrentDownloads;
    public final int maxPreloadCount;
    public final long creativeTtlSeconds;
    public final long vastTtlSeconds;
    public final long fileTtlSeconds;
    public final File cacheDirectory;

    public CacheConfig(long maxCacheSizeBytes, int maxConcurrentDownloads, int maxPreloadCount, long creativeTtlSeconds, long vastTtlSeconds, long fileTtlSeconds, File cacheDirectory) {
        this.maxCacheSizeBytes = maxCacheSizeBytes;
        this.maxConcurrentDownloads = maxConcurrentDownloads;
        this.maxPreloadCount = maxPreloadCount;
        this.creativeTtlSeconds = creativeTtlSeconds;
        this.vastTtlSeconds = vastTtlSeconds;
        this.fileTtlSeconds = fileTtlSeconds;
        this.cacheDirectory = cacheDirectory;
    }
}
