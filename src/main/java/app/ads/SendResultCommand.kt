/*
 * When the command runs, it passes the stored payload to the bridge's sendError.
 */
package app.ads

import org.json.JSONObject

internal class SendResultCommand(private val bridge: AdScreen, private val payload: JSONObject) : () -> Unit {
    override fun invoke() {
        bridge.sendError(payload)
    }
}
