// Stand-in for a shrunk Chartboost SDK internal that app/ads/ViewSessionInitializer.kt uses.
package app.ads

open class ViewSessionDependencies(@JvmField val adUnitSource: Any?, @JvmField val clockProvider: ClockProvider, @JvmField val refreshPolicy: Any?)
