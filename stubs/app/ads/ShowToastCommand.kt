// Stand-in for a shrunk Chartboost SDK internal (a bridge command) that app/ads/AdScreen.java posts.
package app.ads

import android.util.Log
import org.json.JSONObject

/** The creative asked for this command; with no creative web view here it is logged only. */
class ShowToastCommand(private val bridge: AdScreen, private val payload: JSONObject?) : () -> Unit {
    override fun invoke() {
        Log.d("NativeBridgeCommand", "ShowToastCommand " + "$payload")
    }
}
