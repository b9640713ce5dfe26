// Stand-in for a shrunk Chartboost SDK internal that app/ads/ImpressionConfigMapper.kt and ImpressionCallbackNotifier.kt uses.
package app.ads

import android.util.Log

open class ImpressionTracker2(
    @JvmField val adUnit: Any? = null,
    @JvmField val orientationProvider: Any? = null,
    @JvmField val configProvider: Any? = null,
    @JvmField val metricsCallback: Any? = null,
    @JvmField val timeSource: Any? = null,
    @JvmField val actionListener: Any? = null,
    @JvmField val impressionId: Any? = null,
    @JvmField val feedbackLauncher: Any? = null,
    @JvmField val deepLinkDepth: Any? = null
) {
    fun log(message: String) {
        Log.d("Chartboost", message)
    }
}
