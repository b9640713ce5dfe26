package app.ads

import android.util.Log
import org.json.JSONObject

class DebugMessageLogger(
    private val bridge: AdScreen,
    private val message: JSONObject?
) : () -> Any {
    override fun invoke(): Any {
        val json = message
        // Exceptions from formatting are caught and logged, so a null or malformed message never
        // escapes and invoke returns Unit.
        try {
            val formatted = AdScreen.formatMessage("JS->Native Debug message: ", json)
            // The text is only composed here; nothing writes it out
            val debugText = "Debug message: $formatted"
        } catch (e: Exception) {
            val errorText = "Exception occurred while parsing the message for webview debug track event: $e"
            Log.e("DebugMessageLogger", errorText, e)
        }
        return Unit
    }
}
