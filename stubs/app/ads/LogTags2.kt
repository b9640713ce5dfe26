// Stand-in for a shrunk Chartboost SDK internal that app/ads/ImpressionCallbackNotifier.kt uses.
package app.ads

object LogTags2 {
    @JvmField val TAG: String = "ImpressionCallback"
}
