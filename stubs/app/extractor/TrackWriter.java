// Stand-in for a shrunk ExoPlayer (extractor) (TrackOutput) internal that app/support/TaggedHolder.java uses.
package app.extractor;

public interface TrackWriter {
    void setFormat(com.google.android.exoplayer2.s0_2 format);
}
