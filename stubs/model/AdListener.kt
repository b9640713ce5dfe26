// Stand-in for a shrunk Chartboost SDK internal that app/ads (LoadAdReference.kt, LoadErrorHandler.kt) uses.
package model

enum class AdListener {
    INTERNAL
}
