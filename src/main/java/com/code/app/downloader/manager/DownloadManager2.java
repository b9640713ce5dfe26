package com.code.app.downloader.manager;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.code.app.downloader.DownloadController;
import com.code.app.downloader.DownloadManagerListener;
import com.code.app.downloader.MediaScanCompletedListener;
import com.code.app.downloader.NotifyUpdateCoroutine;
import com.code.app.downloader.hls.FetchedCallbackAdapter;
import com.code.app.downloader.hls.HlsDownloadManager;
import com.code.app.downloader.hls.HlsDownloadTask;
import com.code.app.downloader.hls.HlsJobs;
import com.code.app.downloader.hls.PlaylistFetcher;
import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.SortOrder;
import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchConfiguration;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2okhttp.OkHttpDownloader;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import androidx.core.app.NotificationManagerCompat;
import app.download.model.HlsDownload;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.media.MediaUtils;
import okhttp3.OkHttpClient;

import java.io.File;
import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Coordinates two download engines, the Fetch client for plain files and HlsDownloader for HLS
 * playlists. Most operations are sent to both, because a download id can belong to either one.
 * Every public operation first calls isFetchActive, which may rebuild the Fetch client.
 */
public final class DownloadManager2 implements DownloadApi {
    public Context context;
    public OkHttpClient okHttpClient;
    public FetchImpl fetch;
    public HlsDownloadManager hlsDownloader;
    public File cacheDir;
    /**
     * Coroutine scope owned by this manager, created once per instance.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    /**
     * Downloads currently tracked by this manager. Lookups go through findUpdate, which returns
     * the first entry whose downloadId matches.
     */
    public final LinkedBlockingDeque<DownloadUpdate> downloads = new LinkedBlockingDeque<>();
    /**
     * Iterated by notifyListeners. Every entry must be a DownloadServiceListener, because each one
     * is cast to that type there.
     */
    public final ConcurrentLinkedQueue<DownloadManagerListener> listeners = new ConcurrentLinkedQueue<>();
    public final DownloadNotifications notifier = new DownloadNotifications();
    /**
     * Replaced each time download_config.json is loaded, in getFetch or reload, so cached
     * references to the old object go stale.
     */
    public DownloadConfig config = new DownloadConfig();
    public final DownloadStateUpdater hlsListener = new DownloadStateUpdater(this);
    public final FetchEventListener fetchListener = new FetchEventListener(this, hlsListener);
    /**
     * The file downloader type the current Fetch client was built with.
     */
    public Downloader.FileDownloaderType fileDownloaderType = Downloader.FileDownloaderType.SEQUENTIAL;

    /**
     * Header map lookups are case sensitive, so only the exact and the all-lowercase spellings are
     * found, and only the first value of each header is used.
     */
    public static final String resolveFileName(DownloadManager2 manager, String url, Map<?, ?> headers) {
        List dispositions = (List) headers.get("Content-Disposition");
        if (dispositions == null) {
            dispositions = (List) headers.get("content-disposition");
        }
        List contentTypes = (List) headers.get("Content-Type");
        if (contentTypes == null) {
            contentTypes = (List) headers.get("content-type");
        }
        String mimeType = null;
        String disposition = dispositions != null && !((Collection) dispositions).isEmpty()
                ? kotlin.text.StringsKt.trim((String) dispositions.get(0)).toString()
                : null;
        if (contentTypes != null && !((Collection) contentTypes).isEmpty()) {
            mimeType = kotlin.text.StringsKt.trim((String) contentTypes.get(0)).toString();
        }
        // strip parameters such as "; charset=..." from the content type
        if (mimeType != null && kotlin.text.StringsKt.contains(mimeType, ";", false)) {
            List parts = kotlin.text.StringsKt.split(mimeType, new String[]{";"}, false, 0);
            if (!((Collection) parts).isEmpty()) {
                mimeType = kotlin.text.StringsKt.trim((String) parts.get(0)).toString();
            }
        }
        return retrofit2.a_2.t(url, disposition, mimeType);
    }

    /**
     * Returns an empty string, never null, when no content type header is present. Parameters such
     * as "; charset=..." are kept here.
     */
    public static final String resolveMimeType(DownloadManager2 manager, Map<?, ?> headers) {
        List contentTypes = (List) headers.get("Content-Type");
        if (contentTypes == null) {
            contentTypes = (List) headers.get("content-type");
        }
        return contentTypes != null && !((Collection) contentTypes).isEmpty()
                ? kotlin.text.StringsKt.trim((String) contentTypes.get(0)).toString()
                : "";
    }

    /**
     * Order matters: the status is set and listeners are told before the media scan, the
     * notification and the query that refreshes the remaining list.
     */
    public static final void onDownloadCompleted(DownloadManager2 manager, DownloadUpdate update) {
        DownloadStatus status = DownloadStatus.COMPLETED;
        update.setStatus(status);
        notifyListeners(manager, status, update);
        if (manager.config.isSyncGallery()) {
            String path = update.getDownloadFile();
            MediaScannerConnection.scanFile(manager.context, new String[]{path}, null, new MediaScanCompletedListener());
        }
        Context context = manager.context;
        DownloadConfig config = manager.config;
        DownloadNotifications notifier = manager.notifier;
        if (config.isShowNotification() && config.isShowNotificationCompleted()) {
            // The thumbnail width is derived from the cover height with integer division done
            // first, e.g. a height of 101 px gives 101 / 2 * 3 = 150 px, not 151.
            int coverHeight = context.getResources().getDimensionPixelSize(R.dimen.collection_cover_height);
            int coverWidth = coverHeight / 2 * 3;
            String title = context.getString(R.string.title_download_complete);
            String name = update.getDownloadTitle();
            Glide.with(context).load(update.getDownloadFile())
                    .into(new NotificationImageTarget(coverWidth, coverHeight, notifier, context, config, update, title,
                    name));
        }
        // Mask 56 = 8 + 16 + 32, so sort order, status and id take their defaults. Offset 0 with
        // Integer.MAX_VALUE queries every download, and the callback is kept.
        queryUpdatesDefault(manager, manager.config.isShowNotification(), 0, Integer.MAX_VALUE,
                new RefreshSummaryCallback(manager), 56);
    }

    /**
     * Ids that are not tracked are ignored entirely, with no listener call, no query and no scan.
     */
    public static final void onDownloadRemoved(DownloadManager2 manager, int downloadId, DownloadStatus status) {
        DownloadUpdate update = manager.findUpdate(downloadId);
        if (update != null) {
            // Removed from the tracked list before listeners are told, so later lookups no longer
            // find it.
            manager.downloads.remove(update);
            notifyListeners(manager, status, update);
            queryUpdatesDefault(manager, manager.config.isShowNotification(), 0, Integer.MAX_VALUE,
                    new ReloadSummaryCallback(manager), 56);
            String path = update.getDownloadFile();
            // Scanned even when media scanning is turned off in the config, unlike on completion.
            MediaScannerConnection.scanFile(manager.context, new String[]{path}, null, new MediaScanCompletedListener());
        }
    }

    /**
     * Nothing is shown for an empty list, and any failure while building the notification is
     * caught here and never reaches the caller.
     */
    public static final void refreshNotification(DownloadManager2 manager) {
        AbstractCollection downloads = manager.downloads;
        try {
            if (!downloads.isEmpty()) {
                List list = kotlin.collections.CollectionsKt.toList(downloads);
                DownloadNotifications.showSummaryNotification(manager.context, manager.config, list);
            }
        } catch (Throwable e) {
            logging.AppLogger.error(e);
        }
    }

    /**
     * The stored path is used only when it is a plain file path, not a content URI, and the file
     * exists. Otherwise the path is rebuilt from the data_file_folder_path and data_title extras.
     */
    public static String getDownloadFilePath(Download download) {
        Download info = download;
        String path;
        if (!info.getFile().startsWith("content:") && !Objects.equals(info.getFileUri().getScheme(), "content")
                && new File(info.getFile()).exists()) {
            path = info.getFile();
        } else {
            String folderPath = info.getExtras().getString("data_file_folder_path", "");
            String title = info.getExtras().getString("data_title", "");
            File file = new File(folderPath);
            // a folder path without extension gets the stored title appended
            if (!file.isFile() && kotlin.io.FilesKt.getExtension(file).length() == 0) {
                path = new File(folderPath, title).getAbsolutePath();
            } else {
                path = file.getAbsolutePath();
            }
        }
        return path;
    }

    /**
     * The extension guessed from the URL wins. The given file name is consulted only when the URL
     * yields no extension. The extension and both mime types are compared exactly, including case.
     */
    public static boolean isHlsUrl(String url, String fileName, String mimeType) {
        String extension = null;
        String guessedName = URLUtil.guessFileName(url, null, null);
        if (guessedName != null) {
            extension = kotlin.io.FilesKt.getExtension(new File(guessedName));
        }
        return Objects.equals(extension == null || extension.length() == 0
                        ? kotlin.io.FilesKt.getExtension(new File(fileName)) : extension, "m3u8")
                || Objects.equals(mimeType, "vnd.apple.mpegURL") || Objects.equals(mimeType, "application/x-mpegURL");
    }

    // mask bits select the default value of the matching argument
    public static void queryUpdatesDefault(DownloadManager2 manager, boolean notifyProgress, int offset, int limit,
            Function2 callback, int mask) {
        manager.queryUpdates(notifyProgress, offset, (mask & 4) != 0 ? 20 : limit,
                (mask & 8) != 0 ? SortOrder.CREATED_DESC : null,
                (mask & 0x10) != 0 ? DownloadStatus.UNKNOWN : null, (mask & 0x20) != 0 ? -1 : 0,
                (mask & 0x40) != 0 ? null : callback);
    }

    /**
     * Does nothing while the Fetch client is inactive. Otherwise the status is written onto the
     * update before it is handed to every listener's service scope.
     */
    public static void notifyListeners(DownloadManager2 manager, DownloadStatus status, DownloadUpdate update) {
        if (manager.isFetchActive()) {
            update.setStatus(status);
            for (DownloadManagerListener listener : (ConcurrentLinkedQueue<DownloadManagerListener>) manager.listeners) {
                DownloadManagerListener serviceListener = (DownloadManagerListener) listener;
                DownloadController service = serviceListener.owner;
                BuildersKt.launch(service.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            new NotifyUpdateCoroutine(service, update, status).run();
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    /**
     * Cancels the id in both Fetch and the HLS downloader, then removes the notification that uses
     * the download id as its notification id.
     */
    public final void cancelDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            Fetch client = getFetch();
            int id = update.getDownloadId();
            FetchImpl fetch = (FetchImpl) client;
            List ids = java.util.Collections.singletonList(id);
            fetch.cancel(ids);
            HlsDownloadManager hls = getHlsDownloader();
            int hlsId = update.getDownloadId();
            HlsJobs.launchCancelDownloadJob(hls, hlsId);
            MediaUtils.cancelNotification(downloadId, context);
        }
    }

    /**
     * Ids are passed straight through without checking the tracked list, so unknown ids still
     * reach both engines.
     */
    public final void cancelDownloads(List downloadIds) {
        if (!isFetchActive()) {
            return;
        }
        HlsDownloadManager hls = getHlsDownloader();
        HlsJobs.launchDispatchDownloadIds(hls, downloadIds);
        ((FetchImpl) getFetch()).cancel(downloadIds);
        for (Number number : (List<Number>) downloadIds) {
            int id = number.intValue();
            MediaUtils.cancelNotification(id, context);
        }
    }

    public final DownloadUpdate findUpdate(int downloadId) {
        Iterator<DownloadUpdate> iterator = downloads.iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                if (((DownloadUpdate) next).getDownloadId() != downloadId) {
                    continue;
                }
            } else {
                next = null;
            }
            return (DownloadUpdate) next;
        }
    }

    /**
     * A null list summarises the tracked downloads. Size counts every item, so the per-status
     * counts can add up to less than size when a status matches none of the cases.
     */
    public final DownloadSummary getSummary(List<DownloadUpdate> list) {
        Collection collection;
        if (list != null) {
            collection = (Collection) list;
        } else {
            collection = downloads;
        }
        int size = collection.size();
        long totalBytes = 0L;
        long downloadedBytes = 0L;
        int completed = 0;
        int paused = 0;
        int active = 0;
        int failed = 0;
        for (DownloadUpdate update : (Collection<DownloadUpdate>) collection) {
            totalBytes += update.getTotalSize();
            downloadedBytes += update.getDownloadedBytes();
            DownloadStatus status = update.getStatus();
            switch (RewardManager.SWITCH_MAP[status.ordinal()]) {
                case 1:
                    completed++;
                    continue;
                case 2:
                case 3:
                case 4:
                    active++;
                    continue;
                case 5:
                    paused++;
                    continue;
                case 6:
                    failed++;
                    continue;
                default:
                    continue;
            }
        }
        return new DownloadSummary(size, completed, paused, active, failed, downloadedBytes, totalBytes);
    }

    /**
     * Synchronized on this manager, like getHlsDownloader. A new client is built whenever
     * isFetchActive would be false for the current one, and the config is reloaded from disk on
     * every rebuild.
     */
    public final synchronized Fetch getFetch() {
        FetchImpl current = this.fetch;
        if (current == null || current.isClosed()) {
            File filesDir = context.getFilesDir();
            config = storage.ConfigReader.read(new File(filesDir, "download_config.json"));
            // The cache folder is chosen only once and kept across client rebuilds.
            if (cacheDir == null) {
                String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                File[] externalCacheDirs = context.getExternalCacheDirs();
                int length = externalCacheDirs.length;
                int index = 0;
                File file;
                // prefer an external cache dir that is not on the primary external storage
                while (true) {
                    if (index >= length) {
                        file = null;
                        break;
                    }
                    file = externalCacheDirs[index];
                    boolean found;
                    // Entries of getExternalCacheDirs can be null for storage that is not
                    // available, and those are skipped.
                    if (file != null) {
                        String dirPath = file.getAbsolutePath();
                        found = !kotlin.text.StringsKt.startsWith(dirPath, storagePath, false);
                    } else {
                        found = false;
                    }
                    if (found) {
                        break;
                    }
                    index++;
                }
                // Falls back to the first external entry, and then to the internal cache
                // directory.
                if (file == null) {
                    file = externalCacheDirs.length == 0 ? null : externalCacheDirs[0];
                    if (file == null) {
                        file = context.getCacheDir();
                    }
                }
                cacheDir = file;
            }
            Context applicationContext = context.getApplicationContext();
            OkHttpClient client = this.okHttpClient;
            Downloader.FileDownloaderType concurrencyMode = config.isDownloadFileParallel() ? Downloader.FileDownloaderType.PARALLEL
                    : Downloader.FileDownloaderType.SEQUENTIAL;
            OkHttpDownloader httpDownloader = new OkHttpDownloader(client, concurrencyMode);
            int maxConcurrent = config.getMaxConcurrentDownloads();
            // Zero is accepted; only a negative limit is rejected.
            if (maxConcurrent < 0) {
                throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
            }
            // Fetch keeps its own notifications off; the app shows its own (DownloadNotifications).
            FetchConfiguration settings = new FetchConfiguration.Builder(applicationContext)
                    .setNamespace("LibGlobalFetchLib")
                    .setDownloadConcurrentLimit(maxConcurrent)
                    .setProgressReportingInterval(2000L)
                    .setHttpDownloader(httpDownloader)
                    .setStorageResolver(new DownloadFileSinkFactory(applicationContext, cacheDir.getAbsolutePath()))
                    .enableAutoStart(true)
                    .enableRetryOnNetworkGain(true)
                    .setAutoRetryMaxAttempts(3)
                    .build();
            // The default configuration is set before the instance is requested, and the event
            // listener is attached to every newly built instance.
            Fetch.Impl.setDefaultInstanceConfiguration(settings);
            this.fetch = (FetchImpl) Fetch.Impl.getInstance(settings);
            this.fileDownloaderType = concurrencyMode;
            this.fetch.addListener(fetchListener);
        }
        return this.fetch;
    }

    /**
     * The HLS downloader is a shared instance. Its context, database and restored tasks are set up
     * only on first use, and concurrency is forced to 3 whatever the config says.
     */
    public final synchronized HlsDownloadManager getHlsDownloader() {
        if (this.hlsDownloader == null) {
            HlsDownloadManager value = (HlsDownloadManager) HlsDownloadManager.instance.getValue();
            Context context = this.context;
            if (!value.initialized) {
                value.initialized = true;
                Context applicationContext = context.getApplicationContext();
                value.context = applicationContext;
                value.initDatabase();
            }
            value.maxConcurrent = 3;
            value.startPendingTasks();
            DownloadStateUpdater listener = hlsListener;
            ArrayList<DownloadStateUpdater> hlsListeners = value.listeners;
            // The listener is added only once, so repeated calls do not deliver duplicate HLS
            // events.
            if (!hlsListeners.contains(listener)) {
                hlsListeners.add(listener);
            }
            this.hlsDownloader = value;
        }
        return this.hlsDownloader;
    }

    /**
     * Only the URL decides the HLS check here, because the name and mime type are passed as empty
     * strings. Checked exceptions, such as a malformed URL, are rethrown unchecked.
     */
    public final void getFileInfo(String fileUid, String url, Function2 callback) {
        try {
            if (isHlsUrl(url, "", "")) {
                HlsDownloadManager hls = getHlsDownloader();
                FileInfoUidCallback infoCallback = new FileInfoUidCallback(fileUid, callback);
                Context hlsContext = hls.context;
                kotlinx.coroutines.CoroutineScope hlsScope = hls.scope;
                // Placeholder task with id -1 and no file, used only to host the playlist loader.
                HlsDownloadTask task = new HlsDownloadTask(hlsContext, -1, "", -1L, -1L, -1L, null, null, hlsScope);
                FetchedCallbackAdapter infoListener = new FetchedCallbackAdapter(infoCallback);
                PlaylistFetcher loader = new PlaylistFetcher(task, "", new URL(url), false, infoListener);
                loader.start();
                task.fetcher = loader;
            } else {
                requestHeaders(url, null, new FileInfoCreator(callback, url, this, fileUid));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Headers may be null. The same callback receives both outcomes, told apart by the second
     * FileCheckCallback argument, 0 for success and 1 for error.
     */
    public final void requestHeaders(String url, Map headers, Function3 callback) {
        Fetch client = getFetch();
        CallbackBridge onSuccess = new CallbackBridge(callback, 0);
        CallbackBridge onError = new CallbackBridge(callback, 1);
        FetchImpl fetch = (FetchImpl) client;
        fetch.getServerResponse(url, headers, onSuccess, onError);
    }

    public final void queryUpdates(boolean notifyProgress, int offset, int limit, SortOrder sortOrder,
            DownloadStatus status, int downloadId, Function2 callback) {
        if (!isFetchActive()) {
            return;
        }
        HlsDownloadManager hls = getHlsDownloader();
        QueryDownloadsCallback queryCallback = new QueryDownloadsCallback(this, callback, notifyProgress, sortOrder, offset,
                limit, status, downloadId);
        HlsJobs.launchQuery(hls, queryCallback);
    }

    /**
     * The config is reloaded even while the client is inactive. A negative concurrency limit
     * throws after the reload, leaving the new config in place.
     */
    public final void reload() {
        config = storage.ConfigReader.read(new File(context.getFilesDir(), "download_config.json"));
        if (isFetchActive()) {
            Fetch client = getFetch();
            int maxConcurrent = config.getMaxConcurrentDownloads();
            FetchImpl activeFetch = (FetchImpl) client;
            if (maxConcurrent < 0) {
                throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
            }
            activeFetch.setDownloadConcurrentLimit(maxConcurrent);
            HlsDownloadManager hls = getHlsDownloader();
            hls.maxConcurrent = 3;
            hls.startPendingTasks();
        }
        FetchImpl current = this.fetch;
        if (current != null) {
            current.getDownloads(new FetchCallback(this, 0));
        }
        // Clears the summary notification, id 3495, once notifications are turned off.
        if (!config.isShowNotification()) {
            NotificationManagerCompat.from(context).cancel(null, 3495);
        }
    }

    /**
     * A completed download is not resumed; listeners are told COMPLETED again. Otherwise Fetch
     * resumes the id, and the matching HLS task's state is replayed to every HLS listener.
     */
    public final void resumeDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            DownloadStatus status = update.getStatus();
            DownloadStatus completed = DownloadStatus.COMPLETED;
            if (status != completed) {
                Fetch client = getFetch();
                int id = update.getDownloadId();
                FetchImpl fetch = (FetchImpl) client;
                List ids = java.util.Collections.singletonList(id);
                fetch.resume(ids);
                HlsDownloadManager hls = getHlsDownloader();
                // A paused HLS entry goes back into the queue (and starts when a slot is free).
                hls.resumeEntity(downloadId);
                Iterator iterator = hls.activeTasks.iterator();
                Object next;
                // Finds the first HLS task with this id. None means only Fetch is asked to resume.
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (((HlsDownloadTask) next).downloadId != downloadId);
                HlsDownloadTask task = (HlsDownloadTask) next;
                if (task != null) {
                    for (DownloadStateUpdater listener : (ArrayList<DownloadStateUpdater>) hls.listeners) {
                        DownloadStatus taskStatus = task.status;
                        switch (taskStatus) {
                            case COMPLETED:
                                listener.onCompleted(downloadId, null, null);
                                continue;
                            // Active states restart the task instead of reporting an event.
                            case STARTED:
                            case CONNECTING:
                            case DOWNLOADING:
                                // already running: nothing to restart
                                continue;
                            case ERROR:
                                listener.onError(downloadId, new Exception("Unknown error"));
                                continue;
                            case ADDED:
                                {
                                    DownloadManager2 manager = listener.manager;
                                    DownloadUpdate taskUpdate = manager.findUpdate(downloadId);
                                    if (taskUpdate != null) {
                                        notifyListeners(manager, DownloadStatus.ADDED, taskUpdate);
                                        refreshNotification(manager);
                                    }
                                    continue;
                                }
                            case QUEUED:
                                listener.onQueued(downloadId);
                                continue;
                            case CANCELLED:
                                {
                                    DownloadManager2 manager = listener.manager;
                                    DownloadUpdate taskUpdate = manager.findUpdate(downloadId);
                                    if (taskUpdate != null) {
                                        notifyListeners(manager, DownloadStatus.CANCELLED, taskUpdate);
                                        refreshNotification(manager);
                                    }
                                    continue;
                                }
                            case DELETED:
                                onDownloadRemoved(listener.manager, downloadId, DownloadStatus.DELETED);
                                continue;
                            case REMOVED:
                                onDownloadRemoved(listener.manager, downloadId, DownloadStatus.REMOVED);
                                continue;
                            // Any state not listed is reported as PAUSED.
                            default:
                                {
                                    DownloadManager2 manager = listener.manager;
                                    DownloadUpdate taskUpdate = manager.findUpdate(downloadId);
                                    if (taskUpdate != null) {
                                        notifyListeners(listener.manager, DownloadStatus.PAUSED, taskUpdate);
                                        refreshNotification(manager);
                                    }
                                    continue;
                                }
                        }
                    }
                }
                return;
            }
            notifyListeners(this, completed, update);
        }
    }

    public final void deleteDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            Fetch client = getFetch();
            int id = update.getDownloadId();
            FetchImpl fetch = (FetchImpl) client;
            List ids = java.util.Collections.singletonList(id);
            fetch.delete(ids);
            HlsJobs.launchRemoveDownload(getHlsDownloader(), update.getDownloadId());
            MediaUtils.cancelNotification(downloadId, context);
        }
    }

    public final void deleteDownloads(List downloadIds) {
        if (!isFetchActive()) {
            return;
        }
        ((FetchImpl) getFetch()).delete(downloadIds);
        HlsDownloadManager hls = getHlsDownloader();
        HlsJobs.launchRemoveDownloads(hls, downloadIds);
        for (Number number : (List<Number>) downloadIds) {
            int id = number.intValue();
            MediaUtils.cancelNotification(id, context);
        }
    }

    /**
     * Returns silently, without calling changedHandler, when the id is untracked or, for HLS, when
     * no completed entity with that uid exists or its file is missing.
     */
    public final void moveDownload(int downloadId, String newFile, Function2 changedHandler) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update == null) {
            return;
        }
        String oldFile = update.getDownloadFile();
        String downloadUrl = update.getDownloadUrl();
        String downloadFile = update.getDownloadFile();
        String mimeType = update.getDownloadMimeType();
        if (isHlsUrl(downloadUrl, downloadFile, mimeType == null ? "" : mimeType)) {
            HlsDownloadManager hls = getHlsDownloader();
            RenameFailureHandler moveCallback = new RenameFailureHandler(changedHandler, update, this, downloadId, newFile,
                    oldFile);
            Iterator iterator = hls.pendingQueue.iterator();
            Object next;
            HlsDownload entity;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
                entity = (HlsDownload) next;
            } while (!(entity.uid == downloadId && entity.getDownloadStatus() == DownloadStatus.COMPLETED));
            HlsDownload completedEntity = (HlsDownload) next;
            if (completedEntity != null) {
                String path = completedEntity.file;
                File file = new File(path);
                if (file.exists()) {
                    HlsJobs.launchRename(hls, newFile, completedEntity, moveCallback, file);
                    return;
                }
            }
            return;
        }
        // Fetch is given only the new file name, not the full path.
        String name = new File(newFile).getName();
        Fetch client = getFetch();
        RenameStartCallback onRenamed = new RenameStartCallback(name, newFile, this, oldFile, changedHandler,
                update, downloadId);
        RenameFailureCallback onError = new RenameFailureCallback(downloadId, this, update, newFile, changedHandler);
        FetchImpl fetch = (FetchImpl) client;
        fetch.renameCompletedDownloadFile(downloadId, name, onRenamed, onError);
    }

    /**
     * A completed download is never paused; listeners are only told COMPLETED again.
     */
    public final void pauseDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            DownloadStatus status = update.getStatus();
            DownloadStatus completed = DownloadStatus.COMPLETED;
            if (status == completed) {
                notifyListeners(this, completed, update);
            } else {
                Fetch client = getFetch();
                int id = update.getDownloadId();
                FetchImpl fetch = (FetchImpl) client;
                List ids = java.util.Collections.singletonList(id);
                fetch.pause(ids);
                getHlsDownloader().stopTask(update.getDownloadId());
            }
        }
    }

    /**
     * An untracked id still goes to Fetch, with a null update passed to the restart callback. HLS
     * downloads are stopped and the callback is invoked at once with null.
     */
    public final void restartDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            String downloadUrl = update.getDownloadUrl();
            String downloadFile = update.getDownloadFile();
            String mimeType = update.getDownloadMimeType();
            if (isHlsUrl(downloadUrl, downloadFile, mimeType == null ? "" : mimeType)) {
                HlsDownloadManager hls = getHlsDownloader();
                CompletionCallback restartCallback = new CompletionCallback(this, downloadId, update);
                hls.stopTask(downloadId);
                hls.resumeEntity(downloadId);
                restartCallback.invoke(null);
                return;
            }
        }
        Fetch client = getFetch();
        FileCheckCallback restartCallback = new FileCheckCallback(this, downloadId, update);
        FetchImpl fetch = (FetchImpl) client;
        fetch.getDownload(downloadId, restartCallback);
    }

    /**
     * May build a new client through getFetch before answering.
     */
    public final boolean isFetchActive() {
        return !((FetchImpl) getFetch()).isClosed();
    }

    // lets checked exceptions pass through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
