// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdLoaderFactory.kt, AdLogTags.java) uses.
package app.ads

open class AdLoaderImpl(
    @JvmField val store: Any?,
    @JvmField val cacheConfig: Any?,
    @JvmField val cacheDir: java.io.File?,
    @JvmField val network: Any?,
    @JvmField val featureFlags: Any?,
    @JvmField val executor: java.util.concurrent.ScheduledExecutorService
)
