// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadTimeoutAction.kt uses.
package errors

enum class AdListener {
    WEB_VIEW_PAGE_LOAD_TIMEOUT
}
