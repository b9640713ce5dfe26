// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadErrorHandler.kt uses.
package app.ads

object ErrorMapping {
    /** Error kind ordinal -> 1/2 server error, 3 unsupported OS, else request error. */
    @JvmField val switchMapping: IntArray = IntArray(16) { if (it < 2) it + 1 else if (it == 2) 3 else 0 }
}
