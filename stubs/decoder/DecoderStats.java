// Stand-in for a shrunk ExoPlayer internal (decoder.DecoderCounters) that media/audio/TrackEventAction.java uses.
package decoder;

/** A decoder's counters. */
public class DecoderStats {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
