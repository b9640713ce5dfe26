// Stand-in for a shrunk ExoPlayer internal (analytics.AnalyticsListener.EventTime) that media/audio/*EventAction.java use.
package media.audio;

/** When an analytics event happened: realtime and the playback position then. */
public class PlaybackPlayer {
    public final long realtimeMs;
    public final long positionMs;

    public PlaybackPlayer(long realtimeMs, long positionMs) {
        this.realtimeMs = realtimeMs;
        this.positionMs = positionMs;
    }
}
