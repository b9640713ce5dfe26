// Stand-in for a shrunk Chartboost SDK internal that app/ads (SessionFactory2.kt, VideoPreparedListener.java) uses.
package app.ads

open class BitrateEstimate(
    @JvmField val asset: Any?,
    @JvmField val view: Any?,
    @JvmField val config: FeatureConfig?,
    @JvmField val dispatcher: Any?
) {
    @JvmField var contentLength: Long = 0L
    @JvmField var ratio: Float = 0f
}
