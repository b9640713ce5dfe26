// Stand-in for a shrunk Chartboost SDK internal that app/ads/PrefetchConfigFactory.kt uses.
package app.ads

open class PrefetchManager(@JvmField val cacheConfig: Any?, @JvmField val settingsStore: Any?)
