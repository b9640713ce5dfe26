// Stand-in for a shrunk Chartboost SDK internal that app/ads (ImpressionSessionFactory.kt, InterstitialCompleteHandler.java) uses.
package app.ads

interface CompletionCallback {
    fun sendVideoComplete(location: String, impressionDepth: Float?, videoDuration: Float?)

    fun onInterstitialComplete()
}
