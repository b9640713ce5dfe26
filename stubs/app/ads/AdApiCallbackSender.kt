// Stand-in for a shrunk Chartboost SDK internal that app/ads (ScreenInfoFactory.kt, AdCallbackTask.java, AdEventNotifier.java) uses.
package app.ads

/** Sends the SDK's ad callbacks; describeAd/adName name an ad for log messages. */
open class AdApiCallbackSender(@JvmField val callbacks: Any?) {
    companion object {
        @JvmStatic
        fun describeAd(ad: Any?): String = ad?.javaClass?.simpleName ?: "ad"

        @JvmStatic
        fun adName(ad: Any?): String = describeAd(ad)
    }
}
