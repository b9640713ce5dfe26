// Stand-in for a shrunk library internal that com/code/app/view/download/DownloadItemMenuListener.java uses.
package listeners;

import java.util.concurrent.CopyOnWriteArrayList;

/** A set of listeners. */
public class ListenerGroup {
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
