// Stand-in for a shrunk Chartboost SDK internal that app/ads/CacheDataSourceFactoryProvider.kt uses.
package w8

open class s_2(@JvmField val factory: Any?, @JvmField val second: Any?)
