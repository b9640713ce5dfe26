// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdRendererFactory.kt, ReportingFactory.kt) uses.
package app.ads

import android.content.Context

open class ServiceLocator(
    @JvmField val context: Context?,
    @JvmField val dependencies: Dependencies,
    @JvmField val adStateHolder: Lazy<Any?>,
    @JvmField val appDependencies: Any?,
    @JvmField val sessionTimer: Lazy<Any?>,
    @JvmField val clock: Any?,
    @JvmField val adDataLoader: Any?
)
