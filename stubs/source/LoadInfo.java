// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package source;

/** A load's description (LoadEventInfo). */
public class LoadInfo {
}
