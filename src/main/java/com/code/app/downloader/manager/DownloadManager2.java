/*
 * Coordinates two download engines: a Fetch instance for ordinary HTTP files and a shared HLS
 * manager for m3u8 playlists. Tracked downloads live as DownloadUpdate objects in one concurrent
 * deque, and most operations look an id up there before sending it to both engines, or to the one
 * isHlsUrl picks. Fetch is built lazily in getFetch from download_config.json with fetchListener
 * attached, and getHlsDownloader registers hlsListener on the HLS manager. Each public operation
 * first calls isFetchActive, which goes through getFetch, so the first call to any of them builds
 * Fetch and loads the config. Status changes reach UI listeners through notifyListeners, which
 * snapshots the update and launches a coroutine in each listener owner's scope.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.webkit.URLUtil;

import com.code.app.downloader.DownloadController;
import com.code.app.downloader.FileInfoCallback;
import com.code.app.downloader.FileMovedHandler;
import com.code.app.downloader.DownloadManagerListener;
import com.code.app.downloader.NotifyUpdateCoroutine;
import com.code.app.downloader.ScanCompletedListener;
import com.code.app.downloader.hls.FetchedCallbackAdapter;
import com.code.app.downloader.hls.HlsDownloadManager;
import com.code.app.downloader.hls.HlsJobs;
import com.code.app.downloader.hls.HlsDownloadTask;
import com.code.app.downloader.hls.PlaylistFetcher;
import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.SortOrder;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2.fetch.FetchImpl;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import config.ConfigStore;
import coreutils.CoreUtils;
import defaults.DownloadDefaults;
import fetchapi.FetchCallbackHandler;
import fetchapi.FetchClient;
import fetchapi.FetchDownload;
import fetchapi.FetchLogger;
import fetchapi.FetchProvider;
import fetchapi.FetchSettings;
import fetchapi.FileServerClient;
import fetchcore.ConcurrencyMode;
import fetchcore.NotificationSettings;
import fetchcore.StorageResolver;
import functions.ThreeArgCallback;
import app.download.model.HlsDownload;
import com.bumptech.glide.Glide;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.media.MediaUtils;
import androidx.core.app.NotificationManagerCompat;
import okdownloader.HttpDownloader;
import okhttp3.OkHttpClient;
import connectivity.ListUtils;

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
 * Implements DownloadApi by routing each call to the Fetch instance, the HLS manager or both, and
 * passes itself to the listener and callback objects it builds, so they can reach its public
 * fields and static helpers.
 */
public final class DownloadManager2 implements DownloadApi {
    /**
     * Used for the files dir, cache dirs, resources, media scanning and notifications; it must be
     * set before the first getFetch call, which dereferences it at once.
     */
    public Context context;
    /**
     * Read only when getFetch builds an HttpDownloader, so replacing it affects only later builds.
     */
    public OkHttpClient okHttpClient;
    /**
     * Null until the first getFetch call; getFetch replaces it whenever e() on the current
     * instance returns true.
     */
    public FetchImpl fetch;
    /**
     * Cached after the first getHlsDownloader call, so that setup runs once per manager.
     */
    public HlsDownloadManager hlsDownloader;
    /**
     * Chosen once while null and then kept, so a rebuilt Fetch reuses the same cache folder.
     */
    public File cacheDir;
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO());
    /**
     * A concurrent deque, so the linear scans in findUpdate and getSummary don't throw while other
     * threads change it; onDownloadRemoved takes entries out of it.
     */
    public final LinkedBlockingDeque<DownloadUpdate> downloads = new LinkedBlockingDeque<>();
    /**
     * The same tracked downloads, under the name DownloadController reads.
     */
    public final LinkedBlockingDeque downloadQueue = downloads;
    /**
     * Holds DownloadManagerListener objects; notifyListeners uses each one's owner to get the
     * coroutine scope the update is delivered in.
     */
    public final ConcurrentLinkedQueue listeners = new ConcurrentLinkedQueue<>();
    /**
     * Handed to NotificationImageTarget when a completion notification is built.
     */
    public final DownloadNotifications notifier = new DownloadNotifications();
    /**
     * Holds defaults until getFetch or reload replaces it with the stored configuration.
     */
    public DownloadConfig config = new DownloadConfig();
    /**
     * Attached to every Fetch instance getFetch builds.
     */
    public final FetchEventListener fetchListener = new FetchEventListener(this, 0);
    /**
     * Added to the HLS manager's listener list at most once, in getHlsDownloader.
     */
    public final HlsEventListener hlsListener = new HlsEventListener(this);

    /**
     * Map lookups are case sensitive, so each header is tried in two exact spellings only; a key
     * such as "CONTENT-TYPE" is not found. The first value of each list is trimmed, and the bare
     * type together with the disposition and url is passed to a_2.t, whose result is returned.
     */
    public static final String resolveFileName(DownloadManager2 manager, String url, Map headers) {
        List dispositions = (List) headers.get("Content-Disposition");
        if (dispositions == null) {
            dispositions = (List) headers.get("content-disposition");
        }
        List contentTypes = (List) headers.get("Content-Type");
        if (contentTypes == null) {
            contentTypes = (List) headers.get("content-type");
        }
        String mimeType = null;
        // Null when the header is missing or its list is empty, and a_2.t then gets null for it.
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
     * Unlike resolveFileName, this keeps the parameters, so "video/mp4; codecs=avc1" comes back
     * whole; a missing or empty header gives "" rather than null, and the manager argument is not
     * read.
     */
    public static final String resolveMimeType(DownloadManager2 manager, Map headers) {
        List contentTypes = (List) headers.get("Content-Type");
        if (contentTypes == null) {
            contentTypes = (List) headers.get("content-type");
        }
        return contentTypes != null && !((Collection) contentTypes).isEmpty()
                ? kotlin.text.StringsKt.trim((String) contentTypes.get(0)).toString()
                : "";
    }

    /**
     * The order matters: the status is set first so the update reads COMPLETED even when
     * notifyListeners skips its work because Fetch is inactive; listeners are then notified, the
     * file is scanned if enabled, an optional notification is built, and the summary is queried
     * again.
     */
    public static final void onDownloadCompleted(DownloadManager2 manager, DownloadUpdate update) {
        DownloadStatus status = DownloadStatus.COMPLETED;
        update.setStatus(status);
        notifyListeners(manager, status, update);
        if (manager.config.isScanMediaEnabled()) {
            String path = update.getDownloadFile();
            // Runs only when scanning is enabled in the config, so the media store learns of the
            // new file.
            MediaScannerConnection.scanFile(manager.context, new String[]{path}, null, new ScanCompletedListener());
        }
        Context context = manager.context;
        DownloadConfig config = manager.config;
        DownloadNotifications notifier = manager.notifier;
        if (config.isShowNotification() && config.isShowCompleteNotification()) {
            // Width is height / 2 * 3 in integer math, halved before multiplying: a height of 100
            // gives 150 and a height of 101 gives 50 * 3 = 150.
            int coverHeight = context.getResources().getDimensionPixelSize(R.dimen.collection_cover_height);
            int coverWidth = coverHeight / 2 * 3;
            String title = context.getString(R.string.title_download_complete);
            String name = update.getTitle();
            // Glide loads the downloaded file itself as the image, and NotificationImageTarget
            // builds the notification once the bitmap is ready; nothing is shown unless both the
            // general and the completion switches are on.
            Glide.with(context).load(update.getDownloadFile())
                    .into(new NotificationImageTarget(coverWidth, coverHeight, notifier, context, config, update, title,
                    name));
        }
        // Mask 56 is 0x08 | 0x10 | 0x20, so the query uses CREATED_DESC, DownloadStatus.UNKNOWN
        // and id -1. Bit 0x04 is clear, so the limit stays Integer.MAX_VALUE, and bit 0x40 is
        // clear, so the callback is kept.
        queryUpdatesDefault(manager, manager.config.isShowNotification(), 0, Integer.MAX_VALUE,
                new RefreshSummaryCallback(manager), 56);
    }

    /**
     * An id that isn't tracked is ignored. Otherwise the entry leaves the deque before listeners
     * hear the given status, and the path is rescanned whatever the scan-media setting, unlike
     * onDownloadCompleted.
     */
    public static final void onDownloadRemoved(DownloadManager2 manager, int downloadId, DownloadStatus status) {
        DownloadUpdate update = manager.findUpdate(downloadId);
        if (update != null) {
            manager.downloads.remove(update);
            notifyListeners(manager, status, update);
            queryUpdatesDefault(manager, manager.config.isShowNotification(), 0, Integer.MAX_VALUE,
                    new ReloadSummaryCallback(manager), 56);
            String path = update.getDownloadFile();
            MediaScannerConnection.scanFile(manager.context, new String[]{path}, null, new ScanCompletedListener());
        }
    }

    public static final void refreshNotification(DownloadManager2 manager) {
        // The deque is copied to a list so the notification builder sees a fixed set while other
        // threads keep changing it; an empty deque leaves any shown notification as it is.
        AbstractCollection downloads = manager.downloads;
        try {
            if (!downloads.isEmpty()) {
                List list = kotlin.collections.CollectionsKt.toList(downloads);
                DownloadNotifications.showDownloadsNotification(manager.context, manager.config, list);
            }
        } catch (Throwable e) {
            com.google.gson.a_2.l();
        }
    }

    /**
     * The value of o() is used as the path only if it isn't a URI path, p() has no "content"
     * scheme and the file exists. Otherwise the path is rebuilt from the strings that n().g
     * returns for the keys "data_file_folder_path" and "data_title".
     */
    public static String getDownloadFilePath(FetchDownload download) {
        DownloadInfo info = (DownloadInfo) download;
        String path;
        if (!CoreUtils.isUriPath(info.o()) && !Objects.equals(info.p().getScheme(), "content")
                && new File(info.o()).exists()) {
            path = info.o();
        } else {
            String folderPath = info.n().g("data_file_folder_path");
            String title = info.n().g("data_title");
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
     * The extension comes from the name URLUtil guesses from the url, and fileName is used only
     * when that guess has no extension. Matching is case sensitive, so only "m3u8" or one of the
     * three exact MIME strings count; a url whose path ends in index.m3u8 gives true whatever
     * mimeType is.
     */
    public static boolean isHlsUrl(String url, String fileName, String mimeType) {
        String extension = null;
        String guessedName = URLUtil.guessFileName(url, null, null);
        if (guessedName != null) {
            extension = kotlin.io.FilesKt.getExtension(new File(guessedName));
        }
        return Objects.equals(extension == null || extension.length() == 0
                        ? kotlin.io.FilesKt.getExtension(new File(fileName)) : extension, "m3u8")
                || Objects.equals(mimeType, "vnd.apple.mpegURL") || Objects.equals(mimeType, "application/vnd.apple.mpegURL")
                || Objects.equals(mimeType, "application/x-mpegURL");
    }

    // mask bits select the default value of the matching argument
    public static void queryUpdatesDefault(DownloadManager2 manager, boolean notifyProgress, int offset, int limit,
            Function2 callback, int mask) {
        // Bit 0x04 sets limit to 20, 0x08 chooses CREATED_DESC (else null), 0x10 chooses
        // DownloadStatus.UNKNOWN (else null), 0x20 sets the id to -1 (else 0), and 0x40 drops the
        // callback. notifyProgress and offset are always passed as given. Example: mask 0x0C gives
        // limit 20, CREATED_DESC, a null status and id 0.
        manager.queryUpdates(notifyProgress, offset, (mask & 4) != 0 ? 20 : limit,
                (mask & 8) != 0 ? SortOrder.CREATED_DESC : null,
                (mask & 0x10) != 0 ? DownloadStatus.UNKNOWN : null, (mask & 0x20) != 0 ? -1 : 0,
                (mask & 0x40) != 0 ? null : callback);
    }

    /**
     * Nothing happens, not even the status change, unless isFetchActive is true, and that check
     * may build Fetch first. The snapshot is taken once and shared by every listener.
     */
    public static void notifyListeners(DownloadManager2 manager, DownloadStatus status, DownloadUpdate update) {
        if (manager.isFetchActive()) {
            update.setStatus(status);
            // Listeners run later on the main thread: each gets this moment's state, as the download
            // service's parcelled updates gave it, not the live update a later event changes again.
            DownloadUpdate sent = snapshotOf(update);
            for (DownloadManagerListener listener : (ConcurrentLinkedQueue<DownloadManagerListener>) manager.listeners) {
                DownloadManagerListener serviceListener = (DownloadManagerListener) listener;
                DownloadController service = serviceListener.owner;
                // launch returns at once, so this method ends before any listener runs, and each
                // listener's NotifyUpdateCoroutine runs on its owner's dispatcher in no set order
                // relative to the others.
                BuildersKt.launch(service.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> {
                            new NotifyUpdateCoroutine(service, sent, status).run();
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    /** A copy of update made through its Parcel form (the update itself when it can't be parcelled). */
    public static DownloadUpdate snapshotOf(DownloadUpdate update) {
        // The parcel comes from Android's pool and is recycled in finally on every path, including
        // the fallback.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            update.writeToParcel(parcel, 0);
            // Rewinding is needed because writing leaves the position at the end; without it the
            // constructor would read from the end of the data.
            parcel.setDataPosition(0);
            return new DownloadUpdate(parcel);
        } catch (RuntimeException e) {
            // If writing or reading fails, the live object is returned, so in that case listeners
            // can see later changes.
            return update;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Only tracked ids are acted on. The id goes to Fetch through b with a c_2 built from 1 and to
     * an HLS delete job, without checking which engine owns it, and its per-download notification
     * is then cancelled.
     */
    public final void cancelDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            FetchClient client = getFetch();
            int id = update.getDownloadId();
            FetchImpl fetch = (FetchImpl) client;
            List ids = java.util.Collections.singletonList(id);
            fetch.b(new com.tonyodev.fetch2.fetch.c_2(1, null, null), ids);
            HlsDownloadManager hls = getHlsDownloader();
            int hlsId = update.getDownloadId();
            HlsJobs.launchDeleteDownloadJob(hls, hlsId);
            MediaUtils.cancelNotification(downloadId, context);
        }
    }

    /**
     * Unlike cancelDownload, the deque is not consulted, so ids need not be tracked. The HLS job
     * is launched before Fetch gets the list, and each element must be a Number or the loop throws
     * ClassCastException.
     */
    public final void cancelDownloads(List downloadIds) {
        if (!isFetchActive()) {
            return;
        }
        HlsDownloadManager hls = getHlsDownloader();
        HlsJobs.launchDispatchDownloadIds(hls, downloadIds);
        ((FetchImpl) getFetch()).b(null, downloadIds);
        for (Number number : (List<Number>) downloadIds) {
            int id = number.intValue();
            MediaUtils.cancelNotification(id, context);
        }
    }

    /**
     * Linear scan that returns the first entry with the id, or null when the deque runs out; with
     * duplicate ids the earliest one wins.
     */
    public final DownloadUpdate findUpdate(int downloadId) {
        Iterator iterator = downloads.iterator();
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
     * A null list means the tracked deque. Every entry adds to size and to both byte totals, but
     * only statuses that SWITCH_MAP sends to 1 to 6 are counted by state. Example: three entries
     * mapped to 1, 3 and an unlisted value give size 3, completed 1, active 1, paused 0 and failed
     * 0.
     */
    public final DownloadSummary getSummary(List list) {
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
            totalBytes += update.getTotalBytes();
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
     * Synchronized so that concurrent callers cannot build two instances. Each build reloads the
     * config from download_config.json before reading any setting from it.
     */
    public final synchronized FetchClient getFetch() {
        FetchImpl current = this.fetch;
        if (current == null || current.e()) {
            File filesDir = context.getFilesDir();
            config = ConfigStore.load(new File(filesDir, "download_config.json"));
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
                if (file == null) {
                    file = (File) kotlin.collections.ArraysKt.firstOrNull(externalCacheDirs);
                    if (file == null) {
                        file = context.getCacheDir();
                    }
                }
                cacheDir = file;
            }
            Context applicationContext = context.getApplicationContext();
            FetchLogger defaultLogger = DownloadDefaults.defaultLogger;
            FetchLogger logger = DownloadDefaults.logger;
            NotificationSettings notificationSettings = DownloadDefaults.notificationSettings;
            FetchCallbackHandler handler = DownloadDefaults.handler;
            String tempDir = CoreUtils.getFileTempDir(applicationContext);
            new StorageResolver(applicationContext, tempDir);
            FileServerClient fileServerClient = DownloadDefaults.fileServerClient;
            OkHttpClient client = this.okHttpClient;
            ConcurrencyMode concurrencyMode = config.isParallelDownload() ? ConcurrencyMode.PARALLEL
                    : ConcurrencyMode.SEQUENTIAL;
            HttpDownloader httpDownloader = new HttpDownloader(client, concurrencyMode);
            int maxConcurrent = config.getMaxConcurrentDownloads();
            // A negative limit throws before anything is built; zero passes this check.
            if (maxConcurrent < 0) {
                throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
            }
            File cacheFolder = cacheDir;
            String cachePath = cacheFolder.getAbsolutePath();
            CacheFileResolver cacheFileResolver = new CacheFileResolver(context, cachePath);
            // Both branches turn notifications off; the namespace "fetch2" is renamed so that it
            // matches the namespace passed to FetchSettings below.
            if (notificationSettings instanceof NotificationSettings) {
                notificationSettings.enabled = false;
                if (Objects.equals(notificationSettings.namespace, "fetch2")) {
                    notificationSettings.namespace = "LibGlobalFetchLib";
                }
            } else {
                notificationSettings.enabled = false;
            }
            FetchSettings settings = new FetchSettings(applicationContext, "LibGlobalFetchLib", maxConcurrent, 2000L,
                    httpDownloader, logger, notificationSettings, true, true, handler, true, cacheFileResolver,
                    fileServerClient, 300000L, true, 3, true);
            // The default configuration is set before getInstance, and fetchListener is attached
            // to the instance that is returned, so every rebuild attaches it again.
            FetchProvider.setDefaultConfiguration(settings);
            (this.fetch = FetchProvider.getInstance(settings)).a(fetchListener);
        }
        return this.fetch;
    }

    /**
     * HlsDownloadManager.instance holds one shared manager. Its database is set up only while its
     * initialized flag is false, so a second DownloadManager2 reuses it. maxConcurrent is forced
     * to 3 and pending tasks are started when this manager first fetches it.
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
            HlsEventListener listener = hlsListener;
            ArrayList<DownloadStateUpdater> hlsListeners = value.listeners;
            // The contains check keeps repeated calls from adding hlsListener twice, which would
            // deliver each HLS event twice.
            if (!hlsListeners.contains(listener)) {
                hlsListeners.add(listener);
            }
            this.hlsDownloader = value;
        }
        return this.hlsDownloader;
    }

    /**
     * Only the url decides the route, since fileName and mimeType are passed as "". Playlist urls
     * get a task with id -1 whose PlaylistFetcher reports through FileInfoUidCallback; any other
     * url gets a header request answered by FileInfoCreator. Checked errors such as a malformed
     * URL are rethrown unchanged through sneakyThrow.
     */
    public final void getFileInfo(String fileUid, String url, FileInfoCallback callback) {
        try {
            if (isHlsUrl(url, "", "")) {
                HlsDownloadManager hls = getHlsDownloader();
                FileInfoUidCallback infoCallback = new FileInfoUidCallback(fileUid, callback);
                Context hlsContext = hls.context;
                kotlinx.coroutines.CoroutineScope hlsScope = hls.scope;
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
     * Both bridges wrap the same callback with modes 0 and 1, passed as the error and success
     * handlers. The request is queued under the lock on fetch.j after g(), the same sequence the
     * other Fetch calls here use, and this returns before the callback runs.
     */
    public final void requestHeaders(String url, Map headers, ThreeArgCallback callback) {
        FetchClient client = getFetch();
        CallbackBridge onSuccess = new CallbackBridge(callback, 0);
        CallbackBridge onError = new CallbackBridge(callback, 1);
        FetchImpl fetch = (FetchImpl) client;
        synchronized (fetch.j) {
            fetch.g();
            fetch.d.c(new com.tonyodev.fetch2.fetch.r_2(fetch, url, headers, onError, onSuccess));
        }
    }

    /**
     * Returns without calling callback when Fetch is inactive. Otherwise the query runs as an HLS
     * job, and QueryDownloadsCallback receives every argument to filter, sort, page and report the
     * results.
     */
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
     * The config is always reloaded, before the limit is read from it. When Fetch is active, the
     * new limit goes to it under the lock and the HLS manager is reset to 3 and restarted. A
     * negative limit throws there, after the config has already been replaced.
     */
    public final void reload() {
        config = ConfigStore.load(new File(context.getFilesDir(), "download_config.json"));
        if (isFetchActive()) {
            FetchClient client = getFetch();
            int maxConcurrent = config.getMaxConcurrentDownloads();
            FetchImpl activeFetch = (FetchImpl) client;
            synchronized (activeFetch.j) {
                activeFetch.g();
                if (maxConcurrent < 0) {
                    throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
                }
                activeFetch.d.e(new com.tonyodev.fetch2.fetch.a0_2(activeFetch, maxConcurrent));
            }
            HlsDownloadManager hls = getHlsDownloader();
            hls.maxConcurrent = 3;
            hls.startPendingTasks();
        }
        FetchImpl current = this.fetch;
        if (current != null) {
            // Runs whenever an instance exists, even if it was found inactive above.
            current.d(new FetchCallback(this, 0));
        }
        if (!config.isShowNotification()) {
            // Cancels the notification with a null tag and id 3495 whenever notifications are
            // switched off.
            NotificationManagerCompat.from(context).cancel(null, 3495);
        }
    }

    /**
     * A completed download is only announced again as COMPLETED. Otherwise the id goes to Fetch
     * through s_2 with a c_2 built from 0, the HLS entry is resumed, and the status of any
     * matching active HLS task is replayed to every HLS listener.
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
                FetchClient client = getFetch();
                int id = update.getDownloadId();
                FetchImpl fetch = (FetchImpl) client;
                List ids = java.util.Collections.singletonList(id);
                com.tonyodev.fetch2.fetch.c_2 func = new com.tonyodev.fetch2.fetch.c_2(0, null, null);
                synchronized (fetch.j) {
                    fetch.g();
                    fetch.d.e(new com.tonyodev.fetch2.fetch.s_2(ids, fetch, func));
                }
                HlsDownloadManager hls = getHlsDownloader();
                // A paused HLS entry goes back into the queue (and starts when a slot is free).
                hls.resumeEntity(downloadId);
                // Finds the first active task with the id, or null; with no such task, no listener
                // hears anything.
                Iterator iterator = hls.activeTasks.iterator();
                Object next;
                do {
                    if (!iterator.hasNext()) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                } while (((HlsDownloadTask) next).downloadId != downloadId);
                HlsDownloadTask task = (HlsDownloadTask) next;
                if (task != null) {
                    // Example: a task in QUEUED leads each listener to onQueued, ERROR leads to
                    // onError with a generic exception, and any status not listed, such as PAUSED,
                    // is reported as PAUSED.
                    for (DownloadStateUpdater listener : hls.listeners) {
                        DownloadStatus taskStatus = task.status;
                        switch (taskStatus) {
                            case COMPLETED:
                                listener.onCompleted(downloadId, null, null);
                                continue;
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
                                // DELETED and REMOVED also remove the entry from the manager's
                                // deque through onDownloadRemoved.
                                onDownloadRemoved(listener.manager, downloadId, DownloadStatus.DELETED);
                                continue;
                            case REMOVED:
                                onDownloadRemoved(listener.manager, downloadId, DownloadStatus.REMOVED);
                                continue;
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

    /**
     * Only tracked ids are acted on: Fetch gets the id through f with a c_2 built from 3, the HLS
     * manager removes its task, and the notification is cancelled.
     */
    public final void deleteDownload(int downloadId) {
        if (!isFetchActive()) {
            return;
        }
        DownloadUpdate update = findUpdate(downloadId);
        if (update != null) {
            FetchClient client = getFetch();
            int id = update.getDownloadId();
            FetchImpl fetch = (FetchImpl) client;
            List ids = java.util.Collections.singletonList(id);
            fetch.f(new com.tonyodev.fetch2.fetch.c_2(3, null, null), ids);
            getHlsDownloader().removeTask(update.getDownloadId());
            MediaUtils.cancelNotification(downloadId, context);
        }
    }

    /**
     * Like cancelDownloads, the deque is not consulted, but Fetch is called before the HLS job
     * here; each element must be a Number.
     */
    public final void deleteDownloads(List downloadIds) {
        if (!isFetchActive()) {
            return;
        }
        ((FetchImpl) getFetch()).f(null, downloadIds);
        HlsDownloadManager hls = getHlsDownloader();
        HlsJobs.launchRemoveDownloads(hls, downloadIds);
        for (Number number : (List<Number>) downloadIds) {
            int id = number.intValue();
            MediaUtils.cancelNotification(id, context);
        }
    }

    /**
     * An untracked id returns without calling changedHandler. Playlist downloads are renamed by
     * the HLS manager, and all others by Fetch.
     */
    public final void moveDownload(int downloadId, String newFile, FileMovedHandler changedHandler) {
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
            // Looks for the first pendingQueue entity with this uid that is COMPLETED; an
            // unfinished entity or a missing file returns silently without calling changedHandler.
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
        // Fetch gets only the new name, so "/x/videos/clip2.mp4" is sent as "clip2.mp4", while the
        // full newFile goes to the two callbacks.
        String name = new File(newFile).getName();
        FetchClient client = getFetch();
        RenameStartCallback onRenamed = new RenameStartCallback(name, newFile, this, oldFile, changedHandler,
                update, downloadId);
        RenameFailureCallback onError = new RenameFailureCallback(downloadId, this, update, newFile, changedHandler);
        FetchImpl fetch = (FetchImpl) client;
        synchronized (fetch.j) {
            fetch.g();
            fetch.d.e(new com.tonyodev.fetch2.fetch.v_2(fetch, downloadId, name, onRenamed, onError));
        }
    }

    /**
     * A completed download is not paused; listeners are told COMPLETED again. Otherwise Fetch gets
     * the id through y_2 with a c_2 built from 2, and the HLS task is stopped.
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
                FetchClient client = getFetch();
                int id = update.getDownloadId();
                FetchImpl fetch = (FetchImpl) client;
                List ids = java.util.Collections.singletonList(id);
                com.tonyodev.fetch2.fetch.c_2 func = new com.tonyodev.fetch2.fetch.c_2(2, null, null);
                synchronized (fetch.j) {
                    fetch.g();
                    fetch.d.e(new com.tonyodev.fetch2.fetch.y_2(ids, fetch, func));
                }
                getHlsDownloader().stopTask(update.getDownloadId());
            }
        }
    }

    /**
     * For a tracked playlist download the task is stopped, then resumed, and CompletionCallback is
     * called with null at once. All other cases, including an untracked id with a null update, go
     * to Fetch through p_2 and FileCheckCallback.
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
        FetchClient client = getFetch();
        FileCheckCallback restartCallback = new FileCheckCallback(this, downloadId, update);
        FetchImpl fetch = (FetchImpl) client;
        synchronized (fetch.j) {
            fetch.g();
            fetch.d.e(new com.tonyodev.fetch2.fetch.p_2(fetch, downloadId, restartCallback));
        }
    }

    /**
     * Each call goes through getFetch, so checking can build or rebuild the instance and reload
     * the config as a side effect.
     */
    public final boolean isFetchActive() {
        return !((FetchImpl) getFetch()).e();
    }

    // lets checked exceptions pass through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The names other classes of the engine call these operations by.

    public static void notifyListeners$default(DownloadManager2 manager, DownloadStatus status, DownloadUpdate update) {
        notifyListeners(manager, status, update);
    }

    /**
     * Despite the name, this removes the tracked entry through onDownloadRemoved before reporting
     * the status.
     */
    public static void updateStatus(DownloadManager2 manager, int downloadId, DownloadStatus status) {
        onDownloadRemoved(manager, downloadId, status);
    }

    public static void dispatchStatus(DownloadManager2 manager, DownloadStatus status, DownloadUpdate update) {
        notifyListeners(manager, status, update);
    }

    public static void completeDownload(DownloadManager2 manager, DownloadUpdate update) {
        onDownloadCompleted(manager, update);
    }

    /** Refreshes the summary notification from the tracked downloads. */
    public static void persistDownloads(DownloadManager2 manager) {
        refreshNotification(manager);
    }

    /**
     * Takes the same mask bits as queryUpdatesDefault.
     */
    public static void queryUpdates$default(DownloadManager2 manager, boolean notifyProgress, int offset, int limit,
            Function2 callback, int mask) {
        queryUpdatesDefault(manager, notifyProgress, offset, limit, callback, mask);
    }

    /** Asks for the file info of url, reported under fileUid. */
    public final void enqueue(String url, String fileUid, FileInfoCallback callback) {
        getFileInfo(fileUid, url, callback);
    }

    /**
     * fileType is passed in the position queryUpdates names downloadId.
     */
    public final void queryUpdatesFiltered(boolean notifyProgress, int offset, int limit, SortOrder sortOrder,
            DownloadStatus status, int fileType, Function2 callback) {
        queryUpdates(notifyProgress, offset, limit, sortOrder, status, fileType, callback);
    }

    /** Reads the response headers of url, then hands them to callback (headers, length, error). */
    public final void resolveHls(String url, Map headers, ThreeArgCallback callback) {
        // Always goes through Fetch's header request, even for playlist urls.
        requestHeaders(url, headers, callback);
    }

    /**
     * Null when the id isn't tracked.
     */
    public final DownloadUpdate getUpdateById(int downloadId) {
        return findUpdate(downloadId);
    }

    /**
     * Restarts any tracked download through restartDownload, whatever its status.
     */
    public final void retryFailed(int downloadId) {
        restartDownload(downloadId);
    }

    /**
     * Deletes through deleteDownload without checking that the download is still running.
     */
    public final void deleteCurrentDownloading(int downloadId) {
        deleteDownload(downloadId);
    }
}
