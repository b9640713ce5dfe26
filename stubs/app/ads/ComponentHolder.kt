// Stand-in for a shrunk Chartboost SDK internal that app/ads (ConfigFactory.kt, ScreenInfoFactory.kt) uses.
package app.ads

import android.content.Context

open class ComponentHolder(
    @JvmField val context: Context?,
    @JvmField val registry: Any?,
    @JvmField val sessionTimer: Lazy<Any?>,
    @JvmField val dataLoader: Any?,
    @JvmField val component: Any?
)
