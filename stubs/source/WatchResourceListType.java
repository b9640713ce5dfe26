// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package source;

/** A media period's id (MediaSource.MediaPeriodId). */
public class WatchResourceListType {
}
