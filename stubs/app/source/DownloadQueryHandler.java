// Stand-in for a shrunk ExoPlayer (composite media source) (MediaLoadData) internal that app/support/MultiActionHelper.java uses.
package app.source;

public class DownloadQueryHandler {
    public final int dataType;
    public final int trackType;
    public final Object format;
    public final int selectionReason;
    public final Object selectionData;
    public final long startTimeMs;
    public final long endTimeMs;

    public DownloadQueryHandler(int dataType, int trackType, Object format, int selectionReason, Object selectionData, long startTimeMs, long endTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.selectionData = selectionData;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }
}
