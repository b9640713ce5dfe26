// Stand-in for a shrunk Google datatransport internal (Uploader) that app/ads/ImpressionRunnable.java uses.
package scheduling;

import android.content.Context;
import android.util.Log;

import database.DatabaseHelper;

import events.DownloadItem;

import sync.DatabaseProvider;

/** What an upload run needs; no transport backend is bundled, so processItem only logs. */
public class DownloadContext {
    public final Context context;
    public final DatabaseHelper databaseHelper;
    public final AdSizeFilter retryHandler;
    public final DatabaseProvider databaseProvider;

    public DownloadContext(Context context, DatabaseHelper databaseHelper, AdSizeFilter retryHandler, DatabaseProvider databaseProvider) {
        this.context = context;
        this.databaseHelper = databaseHelper;
        this.retryHandler = retryHandler;
        this.databaseProvider = databaseProvider;
    }

    public void processItem(DownloadItem item, int attempt) {
        Log.d("Uploader", "no transport backend for " + (item == null ? null : item.id) + ", attempt " + attempt);
    }
}
