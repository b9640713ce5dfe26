// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadTimeoutAction.kt uses.
package app.ads

enum class ViewEvent {
    TIMEOUT_EVENT
}
