// Stand-in for a shrunk Chartboost SDK internal that app/ads/OverlayFactory.kt uses.
package app.ads

import android.view.View

open class OverlayView(@JvmField val view: View, @JvmField val screen: Any?, @JvmField val host: AdContainerHost?)
