// Stand-in for a shrunk Chartboost SDK internal that app/ads/ViewTrackerFactory.kt uses.
package app.ads

open class ViewTrackerImpl(@JvmField val dependencies: Dependencies)
