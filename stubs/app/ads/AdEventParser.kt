// Stand-in for a shrunk Chartboost SDK internal that app/ads (OpenBrowserCommand.kt, AdScreen.java) uses.
package app.ads

import org.json.JSONObject

open class AdEventParser {
    companion object {
        @JvmStatic
        fun parse(json: JSONObject?): String? = json?.optString("url")
    }
}
