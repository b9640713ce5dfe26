// Stand-in for a shrunk Chartboost SDK internal that app/ads/MuteVolumeAction.kt uses.
package app.ads

open class VideoAdView : AdMediaView() {
    @JvmField var videoPlayer: Player? = null
    @JvmField val volumeReporter: VolumeReporter = VolumeReporter()

    open class Player {
        @JvmField var prepared: Boolean = false
        open fun prepare() {
            prepared = true
        }
    }

    class VolumeReporter {
        @JvmField var lastVolume: Float = 1f
        fun report(volume: Float) {
            lastVolume = volume
        }
    }
}
