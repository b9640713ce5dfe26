// Stand-in for a shrunk ExoPlayer (extractor) (ExtractorOutput) internal that app/support/TaggedHolder.java uses.
package app.extractor;

public interface OutputSink {
    TrackWriter track(int id, int type);
}
