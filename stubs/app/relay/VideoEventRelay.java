// Stand-in for a shrunk ExoPlayer (VideoRendererEventListener.EventDispatcher) internal that app/init/DispatchRunnable.java uses.
package app.relay;

public class VideoEventRelay {
    public Object listener;
}
