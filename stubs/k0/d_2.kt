// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdRendererFactory.kt uses.
package k0

open class d_2(@JvmField val value: Any?)
