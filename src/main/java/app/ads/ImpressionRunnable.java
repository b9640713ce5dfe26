/*
 * Runnable that performs one of three jobs, chosen by kind, using four untyped fields whose
 * meaning depends on that kind. Kind 0 forwards an impression event to a listener. Kind 1
 * processes a queued download item and reschedules it when the device is offline or a database
 * error occurs. Any other kind hands download blocks to a download coordinator. The general
 * constructor lets the caller pick the kind, while the four-argument constructor always builds a
 * kind 1 job. run casts each field back to the type that branch expects, so a kind paired with the
 * wrong objects fails with ClassCastException.
 */
package app.ads;

import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.view.l_2;

import actions.DatabaseAction;
import ads2.LocationSource;
import checks.Preconditions;
import com.code.app.downloader.manager.DownloadCoordinator;
import database.DatabaseHelper;
import database.DatabaseManager;
import downloads.DownloadRequest;
import downloads.DownloadSink;
import events.ImpressionEvent;
import events.DownloadItem;
import listeners.AdEventListener;
import listeners.AdShower;
import scheduling.AdSizeFilter;
import scheduling.DownloadContext;
import scheduling.DownloadRetryHandler;
import sync.DatabaseException;
import sync.DatabaseProvider;

import java.util.List;
import java.util.Objects;

public final class ImpressionRunnable implements Runnable {

    /**
     * Selects the branch in run: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object callback;
    /**
     * For kind 1 this is the retry count used so far, for kind 0 it is passed into the
     * ImpressionEvent, and otherwise it becomes the result argument of handleBlocks.
     */
    public final int index;

    public ImpressionRunnable(
            Object target,
            Object payload,
            Object callback,
            int index,
            int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
        this.index = index;
    }

    /**
     * Builds a kind 1 job. retry is the current attempt count, and completion runs once the job
     * ends, whether or not it succeeded.
     */
    public ImpressionRunnable(DownloadContext downloadContext, DownloadItem downloadItem, int retry,
            Runnable completion) {
        this.kind = 1;
        this.target = downloadContext;
        this.payload = downloadItem;
        this.index = retry;
        this.callback = completion;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AdEventListener adEventListener = (AdEventListener) this.target;
                LocationSource impressionParams = (LocationSource) this.payload;
                String cacheBustId = (String) this.callback;
                int actionParams = this.index;
                // Nothing is sent when the listener is null, is not an AdShower, or the location
                // source is null; the cache-bust id is not checked.
                if (adEventListener != null) {
                    if ((adEventListener instanceof AdShower) && (impressionParams != null)) {
                        ((AdShower) adEventListener).handleEvent(
                                new ImpressionEvent(cacheBustId, impressionParams, actionParams));
                    }
                }
                return;
            case 1:
                DownloadContext downloadContext = (DownloadContext) this.target;
                DownloadItem item = (DownloadItem) this.payload;
                int nextRetry = this.index;
                Runnable completion = (Runnable) this.callback;
                AdSizeFilter downloadStatusMap = downloadContext.retryHandler;
                DatabaseProvider databaseManager = downloadContext.databaseProvider;
                try {
                    final DatabaseHelper database = downloadContext.databaseHelper;
                    Objects.requireNonNull(database);
                    ((DatabaseManager) databaseManager).runSynchronized(new DatabaseAction(database, 7));
                    ConnectivityManager connectivityManager = (ConnectivityManager) downloadContext.context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    // A missing active network, or one that is not connected, counts as offline.
                    boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();

                    if (!isConnected) {
                        DatabaseManager databaseManager2 = (DatabaseManager) databaseManager;
                        final SQLiteDatabase sQLiteDatabase = databaseManager2.getDatabase();

                        // Offline path: an action runs with retry, then the item is scheduled for
                        // the next attempt, so retry 2 becomes attempt 3.
                        databaseManager2.runWithRetry(new DatabaseAction(sQLiteDatabase, 12), new l_2(16));
                        int attempt = nextRetry + 1;
                        try {
                            DownloadRetryHandler downloadStatusMap1 = (DownloadRetryHandler) downloadStatusMap;
                            downloadStatusMap1.schedule(item, attempt, false);
                            // The transaction is marked successful only after schedule returns; if
                            // schedule throws, endTransaction still runs without that mark.
                            sQLiteDatabase.setTransactionSuccessful();
                        } finally {
                            sQLiteDatabase.endTransaction();
                        }
                    } else {
                        // Online path: the item is processed with the unchanged retry count.
                        downloadContext.processItem(item, nextRetry);
                    }
                } catch (DatabaseException e) {
                    ((DownloadRetryHandler) downloadStatusMap).schedule(item, nextRetry + 1, false);
                } finally {
                    // completion runs on every path, including after a DatabaseException or any
                    // other exception.
                    completion.run();
                }
                return;
            default:
                // Default branch: download and the block list are null-checked, then passed with
                // the result value to the coordinator.
                DownloadSink state = (DownloadSink) this.target;
                DownloadRequest download = (DownloadRequest) this.payload;
                List list = (List) this.callback;
                int result = this.index;

                Preconditions.checkParameterIsNotNull(download, "$download");
                Preconditions.checkParameterIsNotNull(list, "$downloadBlocks");
                ((DownloadCoordinator) state).handleBlocks(download, list, result);
                return;
        }
    }
}
