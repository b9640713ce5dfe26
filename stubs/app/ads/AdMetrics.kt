// Stand-in for a shrunk Chartboost SDK internal that app/ads/ReportingFactory.kt uses.
package app.ads

open class AdMetrics(@JvmField val store: Any?, @JvmField val reporter: Any?, @JvmField val loader: Any?)
