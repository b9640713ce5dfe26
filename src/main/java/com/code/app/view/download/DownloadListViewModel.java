/*
 * Backs the downloads list by turning the current sort and filter choices into paged QueryCommands
 * for the injected DownloadController. reload is debounced through a main-thread Handler, so a
 * burst of calls sends a single page-0 query. fetch asks for the next page until originalList
 * reaches totalDownload. setup wires the list callbacks into the controller and then schedules
 * downloading, so the injected providers must be set first. onCleared cancels any pending reload
 * and releases the controller and media interactor. The model also rescans files into the gallery
 * and sets wallpapers through the media interactor.
 */
package com.code.app.view.download;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.code.app.downloader.DownloadController;
import com.code.app.downloader.manager.DownloadStateListener;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.SortOrder;
import com.code.app.view.download.interactor.DownloadInteractor;
import com.code.app.view.download.interactor.ImageFileLoader;
import common.Preconditions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import functions.TwoArgCallback;
import lazyinject.LazyProvider;
import logging.AppLogger;
import app.media.DownloadUtils;
import commands.QueryCommand;
import app.ui.list.BaseListViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class DownloadListViewModel extends BaseListViewModel {
    /**
     * Page size used by fetch, which divides the loaded count by 20 to get the next page index.
     */
    public static final int PAGE_SIZE = 20;
    public static final DownloadViewPlaceholder Companion = new DownloadViewPlaceholder();
    /**
     * Injected providers. Their getters throw until the matching setter has run.
     */
    public LazyProvider context;
    private DownloadStateListener downloader;
    public LazyProvider mediaInteractor;
    public SharedPreferences preferences;
    /**
     * Bound to the main looper, so the debounced reload always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted and cancelled by reload and onCleared. runReloadDownloads is the static entry that
     * forwards to requestReloadDownloads.
     */
    private final Runnable reloadDownloadsRunnable = new androidx.activity.DispatchRunnable(this, 25);
    private List<DownloadItem> originalList = new ArrayList<>();
    /**
     * Starts at 1 so that the first fetch, with an empty originalList, passes the size check and
     * requests page 0.
     */
    int totalDownload = 1;
    DownloadSummary summary = new DownloadSummary(0, 0, 0, 0, 0, 0L, 0L);
    /**
     * The defaults agree: MODIFIED with DESC maps to CREATED_DESC in filterDownloads, the same as
     * this initial value.
     */
    private SortOrder sortOrder = SortOrder.CREATED_DESC;
    private DownloadStatus filterByStatus = DownloadStatus.UNKNOWN;
    /**
     * Passed unchanged into every QueryCommand together with sortOrder.
     */
    private int filterByFileType = -1;
    private SortField sortBy = SortField.MODIFIED;
    private SortDirection orderBy = SortDirection.DESC;

    public static void runReloadDownloads(DownloadListViewModel viewModel) {
        onReloadRunnable(viewModel);
    }

    private static final void onReloadRunnable(DownloadListViewModel viewModel) {
        Preconditions.checkParameterNotNull(viewModel, "this$0");
        viewModel.requestReloadDownloads();
    }

    /**
     * Always requests page 0, so a reload restarts paging from the top with the current sort and
     * filters.
     */
    private final void requestReloadDownloads() {
        getLoading().j(true);
        DownloadStateListener downloadStateListener = this.getDownloader();
        ((DownloadController) downloadStateListener).handleCommand(new QueryCommand(0, this.sortOrder, this.filterByStatus, this.filterByFileType));
    }

    @Override
    public void fetch() {
        // Example: with 40 items loaded and totalDownload 55, the page is 40 / 20 = 2. With 45
        // loaded it is still 2, because integer division drops the remainder. Once 55 or more are
        // loaded, no query is sent and both load-more holders receive true.
        if (this.originalList.size() < this.totalDownload) {
            DownloadController controller = (DownloadController) this.getDownloader();
            controller.handleCommand(new QueryCommand(this.originalList.size() / 20, this.sortOrder, this.filterByStatus, this.filterByFileType));
        } else {
            this.getLoadMoreCompleted().i(true);
            this.getLoadMoreEnd().i(true);
        }
    }

    /**
     * Maps sortBy and orderBy to a SortOrder, then schedules a reload. Any field other than NAME
     * or SIZE sorts by creation: CREATED_ASC when ascending, otherwise CREATED_DESC.
     */
    public final void filterDownloads() {
        SortField currentSortBy = this.sortBy;
        SortField field = SortField.NAME;

        SortOrder order;
        if (currentSortBy == field && this.orderBy == SortDirection.ASC) {
            order = SortOrder.TITLE_ASC;
        } else if (this.sortBy == field && this.orderBy == SortDirection.DESC) {
            order = SortOrder.TITLE_DESC;
        } else {
            field = SortField.SIZE;
            if (this.sortBy == field && this.orderBy == SortDirection.ASC) {
                order = SortOrder.SIZE_ASC;
            } else if (this.sortBy == field && this.orderBy == SortDirection.DESC) {
                order = SortOrder.SIZE_DESC;
            } else {
                field = SortField.MODIFIED;
                if (this.sortBy == field && this.orderBy == SortDirection.ASC) {
                    order = SortOrder.CREATED_ASC;
                } else {
                    order = SortOrder.CREATED_DESC;
                }
            }
        }

        // The new sortOrder takes effect only through the reload scheduled next, so the query runs
        // at least 300 ms later.
        this.sortOrder = order;
        this.reload();
    }

    @NonNull
    public final LazyProvider getContext() {
        LazyProvider context = this.context;
        if (context == null) {
            Preconditions.throwUninitialized("context");
            throw null;
        }
        return context;
    }

    @NonNull
    public final DownloadController getDownloader() {
        DownloadStateListener downloader = this.downloader;
        if (downloader == null) {
            Preconditions.throwUninitialized("downloader");
            throw null;
        }
        // The downloader injected here is always the DownloadController.
        return (DownloadController) downloader;
    }

    public final int getFilterByFileType() {
        return this.filterByFileType;
    }

    @NonNull
    public final DownloadStatus getFilterByStatus() {
        return this.filterByStatus;
    }

    @NonNull
    public final LazyProvider getMediaInteractor() {
        LazyProvider mediaInteractor = this.mediaInteractor;
        if (mediaInteractor == null) {
            Preconditions.throwUninitialized("mediaInteractor");
            throw null;
        }
        return mediaInteractor;
    }

    @NonNull
    public final SortDirection getOrderBy() {
        return this.orderBy;
    }

    @NonNull
    public final List<DownloadItem> getOriginalList() {
        return this.originalList;
    }

    @NonNull
    public final SharedPreferences getPreferences() {
        SharedPreferences preferences = this.preferences;
        if (preferences == null) {
            Preconditions.throwUninitialized("preferences");
            throw null;
        }
        return preferences;
    }

    @NonNull
    public final SortField getSortBy() {
        return this.sortBy;
    }

    @NonNull
    public final DownloadSummary getSummary() {
        return this.summary;
    }

    public final int getTotalDownload() {
        return this.totalDownload;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels any pending debounced reload first, so it cannot reach the controller after
        // release.
        this.handler.removeCallbacks(this.reloadDownloadsRunnable);
        DownloadController controller = (DownloadController) this.getDownloader();
        controller.release();
        ((DownloadInteractor) this.getMediaInteractor().get()).clear();
    }

    @Override
    public void reload() {
        // Removing before posting keeps at most one reload queued. For example, calls at 0 ms and
        // 200 ms produce a single query at about 500 ms.
        this.handler.removeCallbacks(this.reloadDownloadsRunnable);
        this.handler.postDelayed(this.reloadDownloadsRunnable, 300L);
    }

    public final void resyncToGallery(@NonNull String filePath, @NonNull Function0 callback) {
        Preconditions.checkParameterNotNull(filePath, "filePath");
        Preconditions.checkParameterNotNull(callback, "callback");

        final DownloadListViewModel viewModel = this;
        MediaScannerConnection.OnScanCompletedListener scanCallback = ((s, uri) -> {
            Preconditions.checkParameterNotNull(viewModel, "this$0");
            Preconditions.checkParameterNotNull(callback, "$callback");
            com.google.gson.a_2 logger = AppLogger.instance;
            Objects.toString(uri);
            Object[] args = new Object[0];
            logger.getClass();
            com.google.gson.a_2.h(args);
            // Launches MediaScanCallback, which carries the caller's callback, with an empty
            // coroutine context and default start.
            kotlinx.coroutines.BuildersKt.launch(com.google.android.gms.internal.consent_sdk.x_2.C(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new MediaScanCallback(callback, null));
        });

        // Scans only the given path, with no MIME types. When the scan completes, the listener
        // above logs the resulting URI and then runs the callback coroutine.
        MediaScannerConnection.scanFile((Context) this.getContext().get(), new String[]{filePath}, (String[]) null, scanCallback);
    }

    public final void setContext(@NonNull LazyProvider context) {
        Preconditions.checkParameterNotNull(context, "<set-?>");
        this.context = context;
    }

    public final void setDownloader(@NonNull DownloadStateListener downloader) {
        Preconditions.checkParameterNotNull(downloader, "<set-?>");
        this.downloader = downloader;
    }

    /**
     * Changing a filter or sort field does not query by itself; a later reload or filterDownloads
     * call applies it.
     */
    public final void setFilterByFileType(int filterByFileType) {
        this.filterByFileType = filterByFileType;
    }

    public final void setFilterByStatus(@NonNull DownloadStatus filterByStatus) {
        Preconditions.checkParameterNotNull(filterByStatus, "<set-?>");
        this.filterByStatus = filterByStatus;
    }

    public final void setMediaInteractor(@NonNull LazyProvider mediaInteractor) {
        Preconditions.checkParameterNotNull(mediaInteractor, "<set-?>");
        this.mediaInteractor = mediaInteractor;
    }

    public final void setOrderBy(@NonNull SortDirection orderBy) {
        Preconditions.checkParameterNotNull(orderBy, "<set-?>");
        this.orderBy = orderBy;
    }

    /**
     * Replaces the list reference. fetch measures paging progress by this list's size.
     */
    public final void setOriginalList(@NonNull List<DownloadItem> originalList) {
        Preconditions.checkParameterNotNull(originalList, "<set-?>");
        this.originalList = originalList;
    }

    public final void setPreferences(@NonNull SharedPreferences preferences) {
        Preconditions.checkParameterNotNull(preferences, "<set-?>");
        this.preferences = preferences;
    }

    public final void setSortBy(@NonNull SortField sortBy) {
        Preconditions.checkParameterNotNull(sortBy, "<set-?>");
        this.sortBy = sortBy;
    }

    /**
     * Loads the image at the URI through the media interactor, and WallpaperSetResultHandler
     * receives the result together with this model.
     */
    public final void setWallpaper(@NonNull Uri file) {
        Preconditions.checkParameterNotNull(file, "file");
        ((DownloadInteractor) this.getMediaInteractor().get()).execute(new ImageFileLoader(file), new WallpaperSetResultHandler(this));
    }

    /**
     * Each callback goes into a controller field: downloadUpdate into pendingJob, downloadRenamed
     * into retryJob, summaryUpdate wrapped in SummaryUpdateAction into fetchJob, and a new
     * DownloadListUpdateObserver into downloadScope.
     */
    public final void setup(@NonNull TwoArgCallback downloadUpdate, @NonNull Function1 summaryUpdate, @NonNull TwoArgCallback downloadRenamed) {
        Preconditions.checkParameterNotNull(downloadUpdate, "downloadUpdate");
        Preconditions.checkParameterNotNull(summaryUpdate, "summaryUpdate");
        Preconditions.checkParameterNotNull(downloadRenamed, "downloadRenamed");
        ((DownloadController) this.getDownloader()).getClass();
        DownloadController controller = (DownloadController) this.getDownloader();
        controller.pendingJob = downloadUpdate;
        controller = (DownloadController) this.getDownloader();
        controller.retryJob = downloadRenamed;
        controller = (DownloadController) this.getDownloader();
        SummaryUpdateAction summaryAction = new SummaryUpdateAction(this, summaryUpdate);
        controller.fetchJob = summaryAction;
        controller = (DownloadController) this.getDownloader();
        DownloadListUpdateObserver updateObserver = new DownloadListUpdateObserver(this);
        controller.downloadScope = updateObserver;

        // Scheduling happens only after all four fields are assigned, and it uses the controller's
        // own context.
        DownloadUtils.scheduleDownload(((DownloadController) this.getDownloader()).context);
    }
}
