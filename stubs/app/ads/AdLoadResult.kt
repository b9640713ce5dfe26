// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadErrorHandler.kt uses.
package app.ads

open class AdLoadResult(@JvmField val error: LoadError? = null) {
    open class LoadError(@JvmField val reason: Any? = null) {
        fun impressionError(): model.AdListener? = reason as? model.AdListener
    }
}
