/*
 * Creates an OverlayView over the View passed in, bound to the stored bridge and ad session.
 */
package app.ads

import android.view.View

class OverlayFactory(
    private val bridge: AdScreen,
    private val adSession: AdContainerHost
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return OverlayView(p1 as View, bridge, adSession)
    }
}
