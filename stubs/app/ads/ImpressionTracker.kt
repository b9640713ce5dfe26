// Stand-in for a shrunk Chartboost SDK internal that app/ads (bridge commands, ImpressionDependencyFactory.kt, ImpressionSessionFactory.kt) uses.
package app.ads

import android.util.Log
import android.view.ViewGroup

/** Tracks one impression: its state, video progress and the events the bridge sends. */
open class ImpressionTracker(
    @JvmField val dependency: ImpressionDependency,
    @JvmField val callbacks: Any?,
    @JvmField val policyListener: Any?,
    @JvmField val completion: Any?,
    @JvmField val view: Any?
) {
    constructor(
        appRequest: Any?, adUnit: Any?, location: Any?, viewGroup: ViewGroup?,
        adTypeTraits: Any?, impressionCallback: Any?, intermediateCallback: Any?
    ) : this(ImpressionDependency(appRequest = appRequest, adUnit = adUnit, location = location), impressionCallback, null, intermediateCallback, viewGroup)

    @JvmField var state: ViewModel = ViewModel.LOADING
    @JvmField val tracking: Tracking = Tracking()
    @JvmField val eventSender: EventSender = EventSender()
    private var paused = false
    @JvmField var impressions: Int = 0

    fun isPaused(): Boolean = paused
    fun refresh() { paused = false }
    fun render() { state = ViewModel.DISPLAYED }
    fun notifyError(error: Any?) { Log.d("Chartboost", "impression error $error") }
    fun recordImpression(url: String?, width: Int, height: Int) { impressions++ }
    fun notifyImpression() { state = ViewModel.DISPLAYED }

    class Tracking {
        @JvmField val videoTracker: VideoTracker = VideoTracker()
    }

    class VideoTracker {
        @JvmField var durationMillis: Float = 0f
        @JvmField var positionMillis: Float = 0f
        fun onProgress(current: Float, duration: Float) {
            positionMillis = current
            durationMillis = duration
        }
    }

    class EventSender {
        @JvmField val sent: MutableList<Any?> = ArrayList()
        fun dispatch(event: Any?) { sent.add(event) }
    }
}
