// Stand-in for a shrunk ExoPlayer internal (source.MediaLoadData) that com/code/app/mediaplayer/EmptyPlayerListener.java uses.
package w8;

/** What a load was for: its data type. */
public class b0_2 {
    public int dataType;
}
