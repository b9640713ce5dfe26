// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package source;

/** The event dispatcher's window index and period. */
public class ListenerEntry {
    public int windowIndex;
    public WatchResourceListType periodId;
}
