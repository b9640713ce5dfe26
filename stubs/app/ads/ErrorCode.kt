// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadErrorHandler.kt uses.
package app.ads

enum class ErrorCode {
    SERVER_ERROR,
    REQUEST_ERROR
}
