/*
 * Takes the payload's duration as seconds and converts it to milliseconds. It hands that value to
 * the renderer's video tracker, first storing it and then reporting progress against the bridge's
 * current time.
 */
package app.ads

import logging.Log2
import org.json.JSONObject

/**
 * Deferred command that forwards the video duration from [payload], in milliseconds,
 * to the impression tracker; parsing failures are reported back to the bridge.
 */
class VideoDurationCommand(
    private val bridge: AdScreen,
    private val payload: JSONObject?
) : () -> Any {
    override fun invoke(): Any {
        try {
            // A null payload yields 0.0. A missing or non-numeric key throws JSONException, which
            // is caught below.
            val duration = (payload?.getDouble("duration") ?: 0.0).toFloat()
            // Zero or negative durations are ignored without error.
            if (duration > 0f) {
                // Example: 2.5 becomes 2500f.
                val videoDurationMillis = duration * 1000
                Log2.log("NativeBridgeCommand", "######### JS->Native Video current player duration: $videoDurationMillis")
                val renderer = bridge.impressionInterface
                if (renderer != null) {
                    (renderer as AdUnitRenderer).impressionTracker?.let { tracker ->
                        tracker.tracking.videoTracker.durationMillis = videoDurationMillis
                    }
                    val currentTime = bridge.currentTime
                    renderer.impressionTracker?.let { tracker ->
                        tracker.tracking.videoTracker.onProgress(currentTime, videoDurationMillis)
                    }
                } else {
                    Log2.log("NativeBridgeCommand", "Impression interface is missing in currentVideoDuration")
                }
            }
        } catch (e: Exception) {
            // Any exception, including a failed cast of the renderer, is reported to the bridge
            // instead of propagating.
            bridge.reportError(JSONObject().put("message", "Parsing exception unknown field for current player duration: $e"))
        }
        return Unit
    }
}
