// Stand-in for a shrunk ExoPlayer internal that app/init/DispatchRunnable.java uses.
package app.media;

public class MediaLoadData {
}
