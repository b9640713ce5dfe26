// Stand-in for a shrunk Chartboost SDK internal that app/ads/ViewPairFactory.kt uses.
package app.ads

open class PlaybackController(@JvmField val listener: ProgressListener?, @JvmField val player: VideoPlayer)
