// Stand-in for a shrunk ExoPlayer internal (decoder.DecoderCounters) that com/code/app/mediaplayer/EmptyPlayerListener.java uses.
package u7;

/** A decoder's counters. */
public class e_2 {
    public int decoderInitCount;
}
