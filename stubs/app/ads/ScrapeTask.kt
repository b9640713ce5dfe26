// Stand-in for a shrunk Chartboost SDK internal that app/ads (ConfigFactory.kt, AssetDownloadListener.java) uses.
package app.ads

import android.util.Log

/** Downloads an ad's assets; failures are tracked. */
open class ScrapeTask(
    @JvmField val context: Any?,
    @JvmField val timeSource: Any?,
    @JvmField val sessionTimer: Any?,
    @JvmField val requestQueue: Any?
) {
    fun trackError(event: Any?, location: String?, bidResponse: String?, message: String?) {
        Log.d("Chartboost", "$message at $location: $event")
    }
}
