// Stand-in for a shrunk Chartboost SDK internal that app/ads/DatabaseProviderFunction.kt uses.
package t7

open class a_2(@JvmField val helper: Any?)
