// Stand-in for a shrunk library internal that com/code/app/view/download/DownloadItemMenuListener.java uses.
package listing;

import entries.ListEntry;

/** Told about an entry at a position. */
public interface ItemListener {
    void onItem(ListEntry entry, int position, boolean flag);
}
