// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheDataSourceFactoryProvider.kt uses.
package y7

open class j_2
