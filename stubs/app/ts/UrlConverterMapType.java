// Stand-in for a shrunk ExoPlayer (extractor) (TsPayloadReader.TrackIdGenerator) internal that app/support/TaggedHolder.java uses.
package app.ts;

public class UrlConverterMapType {
    public int trackId;
    public String formatId;

    public void generateId() {
    }

    public void ensureReady() {
    }
}
