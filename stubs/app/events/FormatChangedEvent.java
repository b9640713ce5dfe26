// Stand-in for a shrunk ExoPlayer (format-changed event) internal that app/init/DispatchRunnable.java uses.
package app.events;

public class FormatChangedEvent {
    public FormatChangedEvent(app.analytics.EventTime eventTime, Object format, app.decoder.DecoderEvaluation evaluation, int kind) {
    }
}
