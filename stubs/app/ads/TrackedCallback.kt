// Stand-in for a shrunk Chartboost SDK internal that app/ads/CallbackBinder.kt uses.
package app.ads

open class TrackedCallback(@JvmField val callback: AdCallback, @JvmField val tracker: BaseTracker)
