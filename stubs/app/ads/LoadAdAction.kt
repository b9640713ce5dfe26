// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadAdReference.kt uses.
package app.ads

open class LoadAdAction(@JvmField val request: Any?, @JvmField val loader: Any?)
