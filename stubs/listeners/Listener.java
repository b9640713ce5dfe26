// Stand-in for a shrunk library internal that com/code/app/view/download/DownloadItemMenuListener.java uses.
package listeners;

/** A listener told that something happened. */
public interface Listener {
    void onEvent();
}
