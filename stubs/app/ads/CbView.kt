// Stand-in for a shrunk Chartboost SDK internal that app/ads (LoadTimeoutAction.kt, AdScreen.java) uses.
package app.ads

import android.util.Log
import org.json.JSONObject

/** The SDK's ad WebView wrapper: page state, sizes and positions the bridge reports. */
open class CbView {
    @JvmField var pageLoaded: Boolean = false
    @JvmField val viewProtocol: ViewProtocol = ViewProtocol()
    @JvmField var maxWidth: Int = 0
    @JvmField var maxHeight: Int = 0
    @JvmField var screenWidth: Int = 0
    @JvmField var screenHeight: Int = 0
    @JvmField var currentX: Int = 0
    @JvmField var currentY: Int = 0
    @JvmField var currentWidth: Int = 0
    @JvmField var currentHeight: Int = 0
    @JvmField var defaultX: Int = 0
    @JvmField var defaultY: Int = 0
    @JvmField var defaultWidth: Int = 0
    @JvmField var defaultHeight: Int = 0
    @JvmField var allowOrientationChange: Boolean = true
    @JvmField var forceOrientation: Int = -1

    open fun sendEvent(event: ViewEvent, payload: String) {
        Log.d("CBViewProtocol", "event $event $payload")
    }

    open fun refreshPositions() {
    }

    class ViewProtocol {
        @JvmField var callback: Any? = null
    }

    companion object {
        @JvmStatic
        fun positionJson(x: Int, y: Int, width: Int, height: Int): String =
            JSONObject().put("x", x).put("y", y).put("width", width).put("height", height).toString()
    }
}
