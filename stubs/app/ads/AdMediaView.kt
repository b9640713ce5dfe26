// Stand-in for a shrunk Chartboost SDK internal that app/ads/MuteVolumeAction.kt uses.
package app.ads

open class AdMediaView {
    @JvmField var volume: Float = 1f
    @JvmField var lastVolumeEvent: Int = 0

    open fun notifyVolume(event: Int) {
        lastVolumeEvent = event
    }
}
