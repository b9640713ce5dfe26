/*
 * Coordinates HLS downloads. HlsDownload entities live in pendingQueue, there is one
 * HlsDownloadTask per uid in activeTasks, and at most maxConcurrent tasks in CONNECTING or
 * DOWNLOADING run at once while the rest wait as QUEUED. Entity changes are batched by
 * scheduleUpdate into pendingUpdates and handed to a coroutine by flushUpdates, while
 * upsertEntities inserts rows into the Room database in a transaction. context must be set before
 * initDatabase or getOrCreateTask, and initDatabase must run before flushUpdates, since each calls
 * throwUninitialized on a null field. recoverFromDbError rebuilds the database when an operation
 * finds it closed.
 */
package com.code.app.downloader.hls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function0;
import com.code.app.downloader.hls.db.HLSDatabase;
import com.code.app.downloader.hls.db.dao.DownloadEntityDao;
import com.code.app.downloader.manager.DownloadStateUpdater;
import com.code.app.downloader.model.DownloadStatus;
import app.download.model.HlsDownload;
import logging.AppLogger;
import migrations.DownloadQueryHandler;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;

public final class HlsDownloadManager {

    public static final AppLogger logger = AppLogger.instance;

    /**
     * The shared instance, built on first use by ActionStep.Factory.
     */
    public static final kotlin.Lazy instance = kotlin.LazyKt.lazy(ActionStep.Factory);

    /**
     * IO dispatcher with a SupervisorJob, so a failing child coroutine does not cancel the others
     * launched here, including those of tasks handed this scope.
     */
    public final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)));

    public final ArrayList<DownloadStateUpdater> listeners = new ArrayList<>();

    public Context context;

    public updates.DownloadUpdateMapper notifier = new updates.DownloadUpdateMapper(this);

    public boolean initialized;

    /**
     * Entities looked up by uid, first match wins, in resumeEntity and startPendingTasks;
     * restoreQueue sorts them by status.
     */
    public final LinkedBlockingQueue<HlsDownload> pendingQueue = new LinkedBlockingQueue<>();

    /**
     * Holds one task per uid in creation order, in any status, not just running ones;
     * startPendingTasks walks it in this order.
     */
    public final LinkedBlockingQueue<HlsDownloadTask> activeTasks = new LinkedBlockingQueue<>();

    public HLSDatabase database;

    public DownloadEntityDao downloadDao;

    /**
     * Entities waiting for a write; as a set, the same entity scheduled twice before a flush is
     * kept once. Guarded by synchronizing on the set itself.
     */
    public final HashSet<HlsDownload> pendingUpdates = new HashSet<>();

    /**
     * flushTask runs on the Looper of the thread that built the manager, or on the main Looper
     * when that thread has none.
     */
    public final Handler handler = new Handler(
            Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());

    public final Runnable flushTask = () -> flushUpdates(null);

    public int maxConcurrent = 3;

    /**
     * Both listeners are handed to every task that getOrCreateTask builds.
     */
    public final HlsStatusListener taskListener = new HlsStatusListener(this, 1);

    public final HlsStatusListener taskErrorListener = new HlsStatusListener(this, 0);

    /**
     * Entities that were STARTED, CONNECTING or DOWNLOADING go back through enqueue, so they start
     * again or wait as QUEUED under the limit, unless their file reports length 0, which is only
     * logged. Every other status except COMPLETED gets an idle task with no listener call, which
     * startPendingTasks can later start if it is QUEUED or ADDED. COMPLETED entities get no task.
     */
    public static final void restoreQueue(HlsDownloadManager manager) {
        manager.getClass();
        ArrayList<HlsDownload> downloadList = new ArrayList<>();
        ArrayList<HlsDownload> completedList = new ArrayList<>();
        for (HlsDownload e : manager.pendingQueue) {
            if (e.getDownloadStatus() == DownloadStatus.STARTED ||
                    e.getDownloadStatus() == DownloadStatus.CONNECTING ||
                    e.getDownloadStatus() == DownloadStatus.DOWNLOADING) {
                downloadList.add(e);
            } else if (e.getDownloadStatus() != DownloadStatus.COMPLETED) {
                completedList.add(e);
            }
        }
        for (HlsDownload e : downloadList) {
            if (e.file.length() == 0) {
                AppLogger.instance.j(new Object[0]);
            } else {
                manager.enqueue(e);
            }
        }
        for (HlsDownload item : completedList) {
            manager.getOrCreateTask(item, false, false);
        }
    }

    /**
     * Inserts all entities in one Room transaction through the DAO's insert adapter; a null db or
     * DAO goes to throwUninitialized, and a closed db makes this a silent no-op.
     */
    public static final void upsertEntities(HlsDownloadManager manager, HlsDownload[] entities) {
        manager.getClass();
        try {
            RoomDatabase db = manager.database;
            if (db == null) checks.Preconditions.throwUninitialized("db");
            else {
                if (!db.isOpen()) {
                    return;
                }
                try {
                    DownloadEntityDao dao = manager.downloadDao;
                    if (dao == null) {
                        checks.Preconditions.throwUninitialized("downloadDao");
                    } else {
                        // The adapter receives a copy of the array, not the caller's array.
                        HlsDownload[] copy = Arrays.copyOf(entities, entities.length);
                        RoomDatabase daoDb = dao.database;
                        daoDb.assertNotSuspendingTransaction();
                        // endTransaction runs in finally whatever happens, and without
                        // setTransactionSuccessful the insert is rolled back.
                        daoDb.beginTransaction();
                        try {
                            dao.insertAdapter.insert(copy);
                            daoDb.setTransactionSuccessful();
                        } finally {
                            daoDb.endTransaction();
                        }
                        return;
                    }
                } catch (Throwable e) {
                    // The first failure is retried exactly once, and only when recoverFromDbError
                    // recognised a closed database and rebuilt it. Any other error, or a failed
                    // retry, is logged and the entities are dropped.
                    AppLogger.instance.l();
                    if (!manager.recoverFromDbError(e)) {
                        return;
                    }
                    try {
                        // downloadDao is read again because recovery replaced it with the new
                        // database's DAO.
                        DownloadEntityDao dao = manager.downloadDao;
                        if (dao == null) {
                            checks.Preconditions.throwUninitialized("downloadDao");
                        } else {
                            HlsDownload[] copy = Arrays.copyOf(entities, entities.length);
                            RoomDatabase daoDb = dao.database;
                            daoDb.assertNotSuspendingTransaction();
                            daoDb.beginTransaction();
                            try {
                                dao.insertAdapter.insert(copy);
                                daoDb.setTransactionSuccessful();
                            } finally {
                                daoDb.endTransaction();
                            }
                            return;
                        }
                    } catch (Throwable retryError) {
                        AppLogger.instance.l();
                        return;
                    }
                }
            }
        } catch (Throwable error) {
            AppLogger.instance.l();
        }
    }

    public final void initDatabase() {
        // Six DownloadQueryHandler instances, built with 4 through 9, are registered below as Room
        // migrations.
        DownloadQueryHandler migration4 = new DownloadQueryHandler(4);
        DownloadQueryHandler migration5 = new DownloadQueryHandler(5);
        DownloadQueryHandler migration6 = new DownloadQueryHandler(6);
        DownloadQueryHandler migration7 = new DownloadQueryHandler(7);
        DownloadQueryHandler migration8 = new DownloadQueryHandler(8);
        DownloadQueryHandler migration9 = new DownloadQueryHandler(9);
        
        Context ctx = context;
        if (ctx == null) {
            checks.Preconditions.throwUninitialized("context");
            throw null;
        }

        RoomDatabase.Builder<HLSDatabase> builder = Room.databaseBuilder(
                ctx,
                HLSDatabase.class,
                "hls-downloads.db"
        );
        builder.addMigrations(migration4, migration5, migration6, migration7, migration8, migration9);
        // Replaces database and downloadDao outright, which is how recoverFromDbError swaps in a
        // fresh connection.
        database = builder.build();
        downloadDao = database.getDao();
        // Each call, recovery included, launches another RestoreDownloadsLoader on scope without
        // waiting for it.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RestoreDownloadsLoader(this, null));
    }

    /**
     * Only launches DeleteDownloadJob on scope and returns without waiting for it.
     */
    public final void deleteTask(int uid) {
        HlsJobs.launchDeleteDownloadJob(this, uid);
    }

    /**
     * Passes the first pendingQueue entity with this uid to enqueue, which starts it now or marks
     * it QUEUED when the limit is reached; an unknown uid does nothing.
     */
    public final void resumeEntity(int uid) {
        HlsDownload found = null;
        Iterator iterator = pendingQueue.iterator();

        HlsDownload candidate;
        while (iterator.hasNext()) {
            candidate = (HlsDownload) iterator.next();
            if (candidate.uid == uid) {
                found = candidate;
                break;
            }
        }

        HlsDownload e = found;
        if (e != null) {
            enqueue(e);
        }

    }

    /**
     * Deletes the download with this uid: its files, its row and its task (RemoveDownloadCoroutine).
     */
    public final void removeTask(int uid) {
        HlsJobs.launchRemoveDownload(this, uid);
    }

    /**
     * Pauses the running task with this uid: its workers are released, its job cancelled and the
     * entry marked PAUSED (CancelDownloadCoroutine). An unknown uid does nothing.
     */
    public final void stopTask(int uid) {
        for (HlsDownloadTask task : activeTasks) {
            if (task.downloadId == uid) {
                task.stop();
                return;
            }
        }
    }

    /**
     * Snapshots and clears pendingUpdates, then launches DeleteDownloadsCoroutine with that batch
     * and completion, without waiting for it.
     */
    public final void flushUpdates(Function0 completion) {
        RoomDatabase db = database;
        if (db == null) {
            checks.Preconditions.throwUninitialized("db");
            throw null;
        }
        // When the database is closed, completion runs at once and the pending entities stay in
        // the set for a later flush.
        if (!db.isOpen()) {
            if (completion != null) {
                completion.invoke();
            }
        } else {
            HlsDownload[] entities;
            // toArray and clear share the lock with scheduleUpdate, so an entity added
            // concurrently lands in this batch or the next and is never lost between the two
            // calls.
            synchronized (pendingUpdates) {
                entities = pendingUpdates.toArray(new HlsDownload[0]);

                pendingUpdates.clear();
            }
            kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteDownloadsCoroutine(this, entities, completion, null));

        }
    }

    /**
     * Because removeCallbacks resets the timer, calls at 0 ms and at 200 ms give a single flush at
     * about 500 ms that covers both.
     */
    public final void scheduleUpdate(HlsDownload... entities) {
        synchronized(pendingUpdates) {
            for(HlsDownload i : entities) {
                pendingUpdates.add(i);
            }
        }
        // Batch writes: the flush runs 300 ms after the last scheduled update.
        handler.removeCallbacks(flushTask);
        handler.postDelayed(flushTask, 300L);
    }

    /**
     * Below maxConcurrent, the entity's task is fetched or built (a new one marks the entity
     * QUEUED and notifies listeners) and is started now. Otherwise the entity becomes QUEUED, gets
     * a task with no notification and is persisted, and listeners get its progress with zero speed
     * and remaining time, then markQueued. For example, with maxConcurrent 3 and three CONNECTING
     * or DOWNLOADING tasks, a fourth entity takes this queued path.
     */
    public final void enqueue(HlsDownload entity) {
        if (countActive() < maxConcurrent) {
            startTask(getOrCreateTask(entity, true, true), entity);
        } else {
            entity.status = "QUEUED";
            getOrCreateTask(entity, false, false);
            scheduleUpdate(entity);
            for (DownloadStateUpdater l : listeners) {
                l.updateProgress(entity.uid, entity.getProgress(), 0L, entity.downloadedBytes,  entity.totalSize, 0L);
                l.markQueued(entity.uid);
            }
        }
    }

    /**
     * Counts only tasks in DOWNLOADING or CONNECTING; STARTED, QUEUED, ADDED and all other
     * statuses take no slot. The check throws ArithmeticException if the int count wraps negative.
     */
    public final int countActive() {
        LinkedBlockingQueue<HlsDownloadTask> collection = activeTasks;
        boolean isEmpty = collection.isEmpty();
        int count = 0;
        if (isEmpty) {
            return 0;
        } else {
            for (HlsDownloadTask e : collection) {
                if (e.status == DownloadStatus.DOWNLOADING || e.status == DownloadStatus.CONNECTING) {
                    count++;
                    if (count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
            return count;
        }
    }

    /**
     * An existing task with a matching uid is returned with nothing else changed. Otherwise a new
     * task is built from context, passing -1 for a null regionStart, regionEnd or bandwidth, and
     * added to activeTasks; if notifyListeners is set, each listener then gets markQueued.
     */
    public final HlsDownloadTask getOrCreateTask(HlsDownload entity, boolean notifyListeners, boolean setQueued) {
        HlsDownloadTask task = activeTasks.stream()
                .filter(i -> i.uid == entity.uid)
                .findFirst()
                .orElse(null);

        if (task == null) {
            Context ctx = context;
            if (ctx == null) {
                checks.Preconditions.throwUninitialized("context");
                throw null;
            }

            task = new HlsDownloadTask(
                    ctx,
                    entity.uid,
                    entity.file,
                    entity.regionStart != null ? entity.regionStart.longValue() : -1L,
                    entity.regionEnd != null ? entity.regionEnd.longValue() : -1L,
                    entity.bandwidth != null ? entity.bandwidth.longValue() : -1L,
                    taskListener,
                    taskErrorListener,
                    scope
            );

            // Order matters: setQueued must change entity.status before that status is copied onto
            // the task.
            if (setQueued) entity.status = "QUEUED";
            task.setStatus(entity.getDownloadStatus());
            activeTasks.add(task);

            if (notifyListeners) {
                for (DownloadStateUpdater l : listeners) {
                    l.markQueued(entity.uid);
                }
            }
        }

        return task;
    }

    /**
     * Fills free slots: available = maxConcurrent - countActive, so 3 - 1 gives 2, then starts
     * QUEUED or ADDED tasks in activeTasks order until none remain. A task with no same-uid entity
     * in pendingQueue is skipped without using a slot; nothing happens when the limit is already
     * reached.
     */
    public final void startPendingTasks() {
        int active = countActive();
        int max = maxConcurrent;
        if (active >= max) {
            return;
        }

        int available = max - active;
        Iterator<HlsDownloadTask> taskIterator = activeTasks.iterator();

        while (taskIterator.hasNext()) {
            HlsDownloadTask task = taskIterator.next();
            if (available > 0) {
                DownloadStatus status = task.status;
                if (status == DownloadStatus.QUEUED || status == DownloadStatus.ADDED) {
                    HlsDownload entity = null;

                    Iterator entityIterator = pendingQueue.iterator();
                    while (entityIterator.hasNext()) {
                        HlsDownload download = (HlsDownload) entityIterator.next();
                        if (download.uid == task.uid) {
                            entity = download;
                            break;
                        }
                    }

                    if (entity != null) {
                        startTask(task, entity);
                        --available;
                        if (available == 0) {
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * The status check and the change to CONNECTING happen under the task's lock, so two callers
     * cannot both start it; a task already STARTED, CONNECTING or DOWNLOADING is left alone.
     * Otherwise it takes the entity and reports onConnecting. When mediaUrl is null or empty, a
     * PlaylistFetcher with saveResult true resolves the playlist first; otherwise startDownload
     * gets url and mediaUrl directly.
     */
    public final void startTask(HlsDownloadTask task, HlsDownload entity) {
        try {
            synchronized (task) {
                DownloadStatus status = task.status;
                if (status != DownloadStatus.STARTED &&
                        status != DownloadStatus.CONNECTING &&
                        status != DownloadStatus.DOWNLOADING) {

                    task.item = entity;
                    task.setStatus(DownloadStatus.CONNECTING);

                    DownloadCallback callback = task.callback;
                    if (callback != null) {
                        ((HlsStatusListener) callback).onConnecting(task.uid);
                    }

                    String mediaUrlStr = entity.mediaUrl;
                    if (mediaUrlStr == null || mediaUrlStr.length() == 0) {
                        String fileName = task.fileName;
                        HlsDownload it = task.item;
                        if (it == null) checks.Preconditions.throwUninitialized("entity"); else {
                            String url = it.url;
                            // new URL can throw MalformedURLException; the outer catch rethrows it
                            // unchecked to the caller.
                            PlaylistFetcher fetcher = new PlaylistFetcher(task, fileName, new URL(url), true, null);
                            fetcher.start();
                            task.fetcher = fetcher;
                        }
                    } else {
                        String fileName = task.fileName;
                        HlsDownload it = task.item;
                        if (it == null) checks.Preconditions.throwUninitialized("entity"); else {
                            task.startDownload(fileName, it.url, it.mediaUrl);
                        }
                    }
                }
            }

            // Listeners get markStarted for this uid after the lock is released, even when the
            // task was already running and nothing new started.
            HlsDownloadTask task2 = task;

            DownloadStateUpdater it;
            // markStarted runs in the loop's update clause, after the body reads each listener, so
            // each listener is called once.
            for (Iterator listenerIterator = listeners.iterator(); listenerIterator.hasNext(); it.markStarted(task2.uid)) {
                it = (DownloadStateUpdater) listenerIterator.next();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Only an IllegalStateException whose message contains "is not open", "db closed" or "pool has
     * been closed" counts as a closed database; matching is case-sensitive and a null message
     * counts as empty. The old instance is closed, with errors there only logged, then
     * initDatabase rebuilds it. Returns true when the caller may retry, false when the error is
     * unrelated or rebuilding failed.
     */
    public final boolean recoverFromDbError(Throwable e) {
        if (!(e instanceof IllegalStateException)) return false;
        String msg = e.getMessage();
        if (msg == null) msg = "";
        boolean isClosed =
                kotlin.text.StringsKt.contains(msg, "is not open", false) ||
                        kotlin.text.StringsKt.contains(msg, "db closed", false) ||
                        kotlin.text.StringsKt.contains(msg, "pool has been closed", false);
        if (!isClosed) return false;
        try {
            AppLogger.instance.h(new Object[0]);
            try {
                RoomDatabase db = database;
                if (db == null) checks.Preconditions.throwUninitialized("db"); else db.close();
            } catch (Throwable closeError) {
                AppLogger.instance.l();
            }
            initDatabase();
            AppLogger.instance.h(new Object[0]);
            return true;
        } catch (Throwable recoveryError) {
            AppLogger.instance.l();
            return false;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
