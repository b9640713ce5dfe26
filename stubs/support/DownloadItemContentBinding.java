// Stand-in for a shrunk ExoPlayer internal (the holder of a player) that ads2/DeferredAction.java uses.
package support;

public class DownloadItemContentBinding {
    public Object player;
}
