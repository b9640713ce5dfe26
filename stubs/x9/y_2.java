// Stand-in for a shrunk ExoPlayer internal (video.VideoSize) that com/code/app/mediaplayer/EmptyPlayerListener.java and PlaybackController use.
package x9;

/** A video's size in pixels. */
public class y_2 {
    public final int width;
    public final int height;

    public y_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
