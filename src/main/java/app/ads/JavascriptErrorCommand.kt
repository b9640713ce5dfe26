/*
 * Handles a JavaScript error reported through the bridge. It logs the payload, closes the
 * impression's renderer only if it is active and playing, and then logs the message again. Any
 * exception is swallowed, so running the command never throws.
 */
package app.ads

import android.util.Log
import org.json.JSONObject

internal class JavascriptErrorCommand(private val bridge: AdScreen, private val payload: JSONObject) : () -> Unit {
    override fun invoke() {
        Log.d("NativeBridgeCommand", "Javascript Error occurred $payload")

        try {
            bridge.impression?.let {
                val impressionInterface = it.renderer

                if (impressionInterface != null) {
                    // A renderer that is inactive, or whose session is not in the PLAYING state,
                    // is left open.
                    if (impressionInterface.isActive() && impressionInterface.session.playbackState == PlaybackState.PLAYING) {
                        impressionInterface.close()
                    }
                }

                AdScreen.log("JS->Native Error message: ", payload)
            }
        } catch (ignore: Exception) {
        }
    }
}
