// Stand-in for a shrunk Chartboost SDK internal that app/ads/SessionFactory3.kt uses.
package app.ads

open class Session(@JvmField val context: Any?)
