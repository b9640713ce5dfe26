/*
 * Forwards a VAST tracking event named in a bridge message to the ad controller, or logs it when
 * no controller exists. All failures are logged at debug level and swallowed.
 */
package app.ads

import android.util.Log
import logging.Log2
import org.json.JSONObject

class TrackVastEventCommand(
    private val bridge: AdScreen,
    private val message: JSONObject?
) : () -> Any {
    override fun invoke(): Any {
        val screen = bridge
        val json = message
        try {
            // getString throws when "event" is absent, so a message without that key goes to the
            // catch below; string is null only when the message itself is null.
            val string: String? = json?.getString("event")
            if (string == null) {
                // Reached only for a null message.
                Log2.d("NativeBridgeCommand", "Tracking command received but event is missing!")
            } else {
                val adScreen = screen.adController
                if (adScreen != null) {
                    val adController = adScreen
                    (adController as AdUnitRenderer).trackEvent(string)
                } else {
                    // With no controller, the event is logged but not tracked.
                    Log.d(
                        "NativeBridgeCommand",
                        "JS->Native Track VAST event message: $string"
                    )
                }
            }
        } catch (e: Exception) {
            // Catches a missing "event" key, a controller that is not an AdUnitRenderer, and
            // errors thrown by trackEvent.
            Log2.d(
                "NativeBridgeCommand",
                "Exception occured while parsing the message for webview tracking VAST: $e"
            )
        }
        return Unit
    }
}
