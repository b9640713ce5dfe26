// Stand-in for a shrunk Chartboost SDK internal that app/ads (SurfaceViewFactory2.kt, SessionFactory2.kt, PlayerErrorListener.java, VideoPreparedListener.java) uses.
package app.ads

import android.media.MediaPlayer
import android.util.Log
import android.view.SurfaceView

/** The SDK's video view: a MediaPlayer on a SurfaceView. */
open class VideoPlayerView(
    @JvmField val surfaceView: SurfaceView?,
    @JvmField val progressListener: ProgressListener?,
    @JvmField val handler: AdHandler?,
    @JvmField val mediaPlayerFactory: Any?,
    @JvmField val sessionFactory: Any?,
    @JvmField val featureConfig: FeatureConfig?
) {
    @JvmField var active: Boolean = false
    @JvmField var prepared: Boolean = false
    @JvmField var playWhenPrepared: Boolean = false
    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var bitrateEstimate: BitrateEstimate? = null

    open fun onPlaybackError() {
        active = false
        Log.d("Chartboost", "video playback error")
    }

    open fun startPlayback() {
        mediaPlayer?.start()
    }
}
