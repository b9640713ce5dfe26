// Stand-in for a shrunk ExoPlayer internal (drm.DrmSessionEventListener) that media/audio/PlayerEventListener.java uses.
package session;

/** DRM session callbacks (none are called by the app). */
public interface SessionEventListener {
}
