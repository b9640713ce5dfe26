// Stand-in for a shrunk Material Components internal that app/ui/list/DownloadObserver.java uses.
package snackbar;

import android.os.Handler;
import android.os.Looper;

/** Shows one snackbar at a time: the current record, then the next one when it times out. */
public final class SnackbarManager {
    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;

    public static SnackbarManager getInstance() {
        if (instance == null) instance = new SnackbarManager();
        return instance;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) return;
        // LENGTH_LONG (0) and LENGTH_SHORT (-1) as Material times them.
        long delay = record.duration > 0 ? record.duration : record.duration == -1 ? 1500L : 2750L;
        handler.postDelayed(() -> {
            synchronized (lock) {
                if (currentRecord == record) {
                    cancelRecord(record, 2);
                    currentRecord = null;
                    showNext();
                }
            }
        }, record, android.os.SystemClock.uptimeMillis() + delay);
    }

    public boolean cancelRecord(SnackbarRecord record, int event) {
        SnackbarCallback callback = record.callback.get();
        if (callback == null) return false;
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (nextRecord == null) return;
        currentRecord = nextRecord;
        nextRecord = null;
        SnackbarCallback callback = currentRecord.callback.get();
        if (callback == null) {
            currentRecord = null;
            return;
        }
        // The timeout starts right after show() here, unlike Material, which starts it only once
        // the snackbar reports it has been shown.
        callback.show();
        scheduleTimeout(currentRecord);
    }
}
