// Stand-in for a shrunk Chartboost SDK internal that app/ads/DelayedTaskCoroutine.kt uses.
package app.ads

open class AdView(@JvmField val delayMillis: Long = 0L)
