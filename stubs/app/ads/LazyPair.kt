// Stand-in for a shrunk Chartboost SDK internal that app/ads/LazyPairSupplier.kt uses.
package app.ads

class LazyPair(@JvmField val first: Any?, @JvmField val second: Any?)
