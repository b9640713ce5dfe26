// Stand-in for a shrunk Chartboost SDK internal that app/ads (ViewRefreshAction.kt, ImpressionView.java, AdEventCallbacks.java) uses.
package app.ads

enum class ViewModel {
    LOADING,
    DISPLAYED,
    DISMISSED
}
