// Stand-in for a shrunk Chartboost SDK internal (a bridge command) that app/ads/AdScreen.java posts.
package app.ads

import android.util.Log

object ResetStateCommand : () -> Unit {
    override fun invoke() {
        Log.d("NativeBridgeCommand", "ResetStateCommand")
    }
}
