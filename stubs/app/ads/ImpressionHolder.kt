// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdScreen's bridge commands) uses.
package app.ads

/** The impression on screen: its renderer, whose session holds the playback state and video times. */
open class ImpressionHolder(@JvmField val renderer: Renderer) {
    open class Renderer {
        @JvmField val session: Session = Session()
        private var active = true

        fun isActive(): Boolean = active

        fun close() {
            active = false
        }
    }

    class Session {
        @JvmField var playbackState: PlaybackState = PlaybackState.IDLE
        @JvmField val videoState: Video = Video()
    }

    class Video {
        @JvmField var totalPlayerDuration: Float = 0f
    }
}

/** The session's video times; reachable through a nullable session as TotalDurationCommand.kt reads it. */
val ImpressionHolder.Session?.video: ImpressionHolder.Video
    get() = this?.videoState ?: ImpressionHolder.Video()
