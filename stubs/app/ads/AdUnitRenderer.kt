// Stand-in for a shrunk Chartboost SDK internal that app/ads (bridge commands, MuteVolumeAction, AppRequestCallback) uses.
package app.ads

import android.util.Log

/** The renderer of the ad unit on screen: its impression tracker and controller, and the state the bridge reports. */
open class AdUnitRenderer : ImpressionInterface, WebViewHost, AdMarker {
    @JvmField var impressionTracker: ImpressionTracker? = null
    @JvmField var adController: AdUnitController? = null
    @JvmField var playerState: Int = 0
    @JvmField var playbackState: Int = 0
    @JvmField var bridge: Any? = null

    open fun setPlayerState(state: Int) {
        playerState = state
    }

    open fun setPlaybackState(state: Int) {
        playbackState = state
    }

    open fun setOrientation(forceOrientation: String, allowOrientationChange: Boolean) {
        Log.d("Chartboost", "orientation $forceOrientation, change allowed: $allowOrientationChange")
    }

    /** The request whose assets are ready; handleRequest makes it the one this renderer shows. */
    @JvmField var currentRequest: AppRequest? = null

    open fun handleRequest(appRequest: AppRequest) {
        currentRequest = appRequest
        impressionTracker?.render()
    }

    open fun trackEvent(event: String) {
        impressionTracker?.eventSender?.dispatch(event)
    }
}
