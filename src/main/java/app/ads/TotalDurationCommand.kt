/*
 * Reads a duration from the bridge payload, multiplies it by 1000 and stores the result on the
 * bridge. If an impression exists, the value is also stored on its renderer's video. Any error
 * during this is reported back through the bridge's sendError.
 */
package app.ads

import logging.Log2
import org.json.JSONObject

internal class TotalDurationCommand(private val bridge: AdScreen, private val payload: JSONObject?) : () -> Unit {
    override fun invoke() {
        try {
            // A null payload or a missing key gives 0; for example, a duration of 2.5 becomes
            // 2500.0.
            val totalPlayerDuration = (payload?.optDouble("duration", 0.0) ?: 0.0).toFloat() * 1000
            Log2.log("NativeBridgeCommand", "######### JS->Native Video total player duration$totalPlayerDuration")

            bridge.totalDuration =totalPlayerDuration;
            bridge.impression?.let {
                it.renderer?.session.video.totalPlayerDuration = totalPlayerDuration;

            } ?: run {
                Log2.log("NativeBridgeCommand", "Impression interface is missing in totalVideoDuration")
            }

        } catch (ex: Exception) {
            bridge.sendError(JSONObject().put("message", "Parsing exception unknown field for total player duration: $ex"))
        }
    }
}
