// Stand-in for a shrunk ExoPlayer internal (source.MediaSourceEventListener) that media/audio/PlayerEventListener.java uses.
package source;

/** Media source load callbacks (none are called by the app). */
public interface SourceEventListener {
}
