// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheDataSourceFactoryProvider.kt uses.
package app.ads

interface CacheHolder {
    val cacheDataSourceFactory: Any?
}
