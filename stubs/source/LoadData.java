// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/DispatchTask.java uses.
package source;

/** The loaded media's description (MediaLoadData). */
public class LoadData {
}
