// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadErrorHandler.kt uses.
package app.ads

enum class PlatformErrorCode {
    UNSUPPORTED_OS_VERSION
}
