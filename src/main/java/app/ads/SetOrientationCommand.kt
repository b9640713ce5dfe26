/*
 * Applies an orientation request from a bridge message to the ad controller, and returns Unit
 * whatever the outcome.
 */
package app.ads

import logging.Log2
import org.json.JSONObject

class SetOrientationCommand(
    private val bridge: AdScreen,
    private val message: JSONObject?
) : () -> Any {
    override fun invoke(): Any {
        val screen = bridge
        val json = message
        try {
            // A null message or absent keys give true and "none", so an empty object still applies
            // an unlocked orientation.
            val allowOrientationChange: Boolean = json?.optBoolean("allowOrientationChange", true) ?: true
            val forceOrientation: String = json?.optString("forceOrientation", "none") ?: "none"
            val adScreen = screen.adController
            // With no controller, only a warning is logged and no orientation is set.
            if (adScreen != null) {
                val adController = adScreen
                (adController as AdUnitRenderer).setOrientation(forceOrientation, allowOrientationChange)
            } else {
                Log2.w("NativeBridgeCommand", "Impression interface is missing in setOrientation")
            }
        } catch (e: Exception) {
            // Any failure here, including a controller that is not an AdUnitRenderer, is logged at
            // debug level and swallowed.
            Log2.d("NativeBridgeCommand", "Invalid set orientation command")
        }
        return Unit
    }
}
