// Stand-in for a shrunk Material Components internal that app/ui/list/DownloadObserver.java uses.
package snackbar;

import java.lang.ref.WeakReference;

/** One queued snackbar: its timeout and a weak link to its callback. */
public final class SnackbarRecord {
    public final WeakReference<SnackbarCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
