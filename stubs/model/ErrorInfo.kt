// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadErrorHandler.kt uses.
package model

open class ErrorInfo(@JvmField val type: Any? = null, @JvmField val message: String? = null)
