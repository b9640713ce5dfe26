/*
 * Runs a bridge message by parsing it into an event and dispatching it through the renderer's
 * impression tracker. The message is not parsed when there is no controller, and a missing tracker
 * drops the parsed event without logging. Every exception is logged and swallowed, and invoke
 * returns Unit.
 */
package app.ads

import android.content.ActivityNotFoundException
import android.util.Log
import org.json.JSONObject

class OpenBrowserCommand(
    private val bridge: AdScreen,
    private val message: JSONObject?
) : () -> Any {
    override fun invoke(): Any {
        val screen = bridge
        val json = message
        try {
            val controller = screen.adController
            if (controller != null) {
                val event = AdEventParser.parse(json)
                // controller must be an AdUnitRenderer; otherwise the cast throws and the general
                // handler below logs it.
                val tracker = (controller as AdUnitRenderer).impressionTracker
                if (tracker != null) {
                    tracker.eventSender.dispatch(event)
                }
            }
        } catch (e: ActivityNotFoundException) {
            // The text is composed here and written to the log
            val errorText = "ActivityNotFoundException occured when opening a url in a browser: $e"
            // This handler must stay ahead of the Exception one, because ActivityNotFoundException
            // is a subclass and would never reach a handler placed after it.
            Log.e("OpenBrowserCommand", errorText, e)
        } catch (e: Exception) {
            // Catches parse failures and any other error from the dispatch.
            val errorText = "Exception while opening a browser view with MRAID url: $e"
            Log.e("OpenBrowserCommand", errorText, e)
        }
        return Unit
    }
}
