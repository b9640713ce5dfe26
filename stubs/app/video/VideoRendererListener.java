// Stand-in for a shrunk ExoPlayer (VideoRendererEventListener) internal that app/init/DispatchRunnable.java uses.
package app.video;

public interface VideoRendererListener {
}
