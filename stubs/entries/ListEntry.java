// Stand-in for a shrunk library internal that com/code/app/view/download/DownloadItemMenuListener.java uses.
package entries;

/** One entry of a list controller. */
public class ListEntry {
}
