// Stand-in for a shrunk Chartboost SDK internal that app/ads (SdkCoreFactory.kt, OmImpressionTracker.java) uses.
package app.ads

import java.util.concurrent.atomic.AtomicReference

/** The SDK's open-measurement component: enabled flag, partner and script. */
open class AppComponent(
    @JvmField val context: Any?,
    @JvmField val coreService: Any?,
    @JvmField val coreStore: Any?,
    @JvmField val services: Any?
) {
    @JvmField val sdkConfig: AtomicReference<Any?> = AtomicReference(null)
    fun initialize() {}
    fun getOmidJs(): String = ""
    fun isEnabled(): Boolean = false

    companion object {
        /** The partner OM sessions name (the SDK itself). */
        @JvmStatic
        fun partner(): com.google.android.gms.internal.ads.h50 =
            com.google.android.gms.internal.ads.h50("Chartboost", "1.4.9-Chartboost")
    }
}
