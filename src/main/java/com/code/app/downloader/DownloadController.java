/*
 * Queues download commands and runs them against a download engine obtained from
 * MiscUtils.getDownloadManager. Commands passed to handleCommand before the engine is bound are
 * stored in pendingCommands and replayed by bindDownloadManager, while commands after release are
 * dropped. Each command type is matched with instanceof and mapped onto a DownloadManager2 call,
 * and the query, add, pause and retry families then ask DownloadUtils to schedule download work.
 * The released flag and the queue drain share lock, and summary notifications go through a
 * coroutine scope on the main dispatcher that release cancels.
 */
package com.code.app.downloader;

import android.content.Context;
import android.os.DeadObjectException;
import android.text.TextUtils;

import callbacks.DownloadCallback;
import callbacks.FourArgCallback;
import callbacks.TwoArgCallback;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import com.code.app.downloader.manager.DownloadApi;
import com.code.app.downloader.manager.DownloadManager2;
import com.code.app.downloader.manager.DownloadStateListener;
import com.code.app.downloader.manager.DownloadToFileCoroutineKt;
import com.code.app.downloader.manager.ResolveHlsCallback;
import com.code.app.downloader.model.DownloadData;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadSummary;
import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.downloader.model.SortOrder;
import logging.AppLogger;

import commands.AddCommand;
import commands.CancelAllCommand;
import commands.CancelCommand;
import commands.CancelListCommand;
import commands.DeleteAllCommand;
import commands.DeleteCommand;
import commands.DeleteListCommand;
import commands.DownloadCommand;
import commands.EnqueueCommand;
import commands.MoveCommand;
import commands.PauseAllCommand;
import commands.PauseCommand;
import commands.PauseListCommand;
import commands.QueryCommand;
import commands.ReloadCommand;
import commands.ResumeAllCommand;
import commands.ResumeCommand;
import commands.ResumeListCommand;
import commands.RetryCommand;
import commands.RetryListCommand;
import commands.SummaryCommand;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.util3.MiscUtils;

import checks.Preconditions;

import app.media.DownloadUtils;

public final class DownloadController implements DownloadStateListener {
    /**
     * Set once the engine is obtained and never reset, so bindDownloadManager does its work at
     * most once per controller, even after release.
     */
    public boolean bound;
    public Function1 cancelJob;
    public final Context context;
    /**
     * Assigned in bindDownloadManager. Every use casts it to DownloadManager2, so the engine
     * MiscUtils.getDownloadManager returns must be of that class.
     */
    public DownloadApi downloadManager;
    public Function4 downloadScope;
    public Function1 fetchJob;
    /**
     * Created once in the constructor and reused, so the same object that was registered with the
     * engine is the one release removes.
     */
    public final DownloadManagerListener listener;
    /**
     * Once true, handleCommand ignores every command and queued commands are no longer drained. It
     * is written under lock.
     */
    public boolean released;
    public TwoArgCallback pendingJob;
    public TwoArgCallback retryJob;
    /**
     * Holds commands received while unbound, in arrival order. It is created without a capacity,
     * so put does not wait for space.
     */
    public final LinkedBlockingQueue pendingCommands;
    /**
     * Guards released and the replay of pendingCommands, so release waits until a running drain
     * has finished before marking the controller released.
     */
    public final Object lock;
    /**
     * Built on the main dispatcher, so coroutines launched here, such as the summary notification,
     * run there. release cancels this scope.
     */
    public final ContextScope coroutineScope;
    /**
     * The context the engine runs under; MainApplication hands it to DownloadUtils.setup.
     */
    public final Context handle;

    public DownloadController(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        this.context = context;
        this.handle = context;
        this.pendingCommands = new LinkedBlockingQueue<>();
        this.lock = new Object();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        this.coroutineScope = (ContextScope) CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher);
        this.listener = new DownloadManagerListener(this);
        // Binding in the constructor means commands normally run at once instead of being queued.
        bindDownloadManager();
    }

    /**
     * Makes sure the engine is bound; the constructor already binds, so this only repeats it when
     * the first bind did not happen.
     */
    public final void start() {
        bindDownloadManager();
    }

    /**
     * Marks the controller released under lock, then cancels coroutines launched from the scope
     * and unregisters the listener from the engine. Finally it clears the pendingJob,
     * downloadScope and cancelJob fields. Preconditions throws if the engine field was never
     * assigned.
     */
    public final void release() {
        synchronized(this.lock) {
            this.released = true;
        }
        CoroutineScopeKt.cancel(this.coroutineScope, null);
        DownloadApi downloadManager = this.downloadManager;
        if (downloadManager == null) {
            Preconditions.throwUninitializedPropertyAccessException("downloadManager");
        }
        DownloadManagerListener listener = this.listener;
        DownloadManager2 downloadManager2 = (DownloadManager2) downloadManager;
        Preconditions.checkNotNullParameter(listener, "listener");
        // If the listener was never added because fetch was inactive at bind time, this removal
        // changes nothing.
        downloadManager2.listeners.remove(listener);
        this.pendingJob = null;
        this.downloadScope = null;
        this.cancelJob = null;
    }

    /**
     * Runs only while bound is false. The listener is registered only if the engine reports fetch
     * as active and the listener is not already in its queue, so it cannot be added twice. bound
     * is set before the drain so that handleCommand executes each replayed command instead of
     * queuing it again and recursing back here.
     */
    public final void bindDownloadManager() {
        if (!this.bound) {
            this.downloadManager = MiscUtils.getDownloadManager(this.context);
            DownloadManagerListener listener = this.listener;
            DownloadManager2 downloadManager2 = (DownloadManager2) this.downloadManager;
            Preconditions.checkNotNullParameter(listener, "listener");
            if (downloadManager2.isFetchActive()) {
                ConcurrentLinkedQueue listeners = downloadManager2.listeners;
                if (CollectionsKt.indexOf(listeners, listener) == -1) {
                    listeners.add(listener);
                }
            }
            bound = true;
            synchronized(this.lock) {
                if (!this.released) {
                    // Queued commands are replayed in FIFO order until the queue is empty, and a
                    // null from poll is skipped.
                    while (this.pendingCommands.size() != 0) {
                        DownloadCommand downloadCommand = (DownloadCommand) this.pendingCommands.poll();
                        if (downloadCommand != null) {
                            handleCommand(downloadCommand);
                        }
                    }
                }
            }
        }
    }

    /**
     * Dispatches one command. After release it returns at once, and before binding it queues the
     * command and triggers a bind that replays it. Otherwise exactly one instanceof branch runs. A
     * DeadObjectException from the engine is swallowed and skips the rest of that branch,
     * including setting doDownload. Any other exception propagates to the caller.
     */
    public final void handleCommand(DownloadCommand downloadCommand) {
        Preconditions.checkNotNullParameter(downloadCommand, "command");
        if (this.released) {
            return;
        }
        if (!this.bound) {
            try {
                this.pendingCommands.put(downloadCommand);
            } catch (InterruptedException e) {
                AppLogger.error(e);
            }
            bindDownloadManager();
            return;
        }
        boolean doDownload = false;
        try {
            // lets the DeadObjectException catch below compile
            if (false) {
                throw (DeadObjectException) null;
            }
            if (downloadCommand instanceof EnqueueCommand) {
                // The url and path go to the engine, and the path is also given to the
                // DownloadThrowableCallback built for this controller.
                String path = ((EnqueueCommand) downloadCommand).path;
                String url = ((EnqueueCommand) downloadCommand).url;
                DownloadApi downloadManager = this.downloadManager;
                if (downloadManager == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                ((DownloadManager2) downloadManager).enqueue(url, path, new DownloadThrowableCallback(this, path));
            } else if (downloadCommand instanceof MoveCommand) {
                int id = ((MoveCommand) downloadCommand).id;
                String path2 = ((MoveCommand) downloadCommand).path;
                DownloadApi downloadManager2 = this.downloadManager;
                if (downloadManager2 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }

                ((DownloadManager2) downloadManager2).moveDownload(id, path2, new DownloadMoveCallback(this));

            } else if (downloadCommand instanceof SummaryCommand) {
                DownloadApi downloadManager3 = this.downloadManager;
                if (downloadManager3 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }

                // The summary is computed on the calling thread and then delivered by
                // NotifySummaryCoroutine launched on the main-dispatcher scope.
                DownloadSummary downloadSummary = ((DownloadManager2) downloadManager3).getSummary(null);
                BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new NotifySummaryCoroutine(this, downloadSummary, null));

            } else if (downloadCommand instanceof QueryCommand) {
                // Offset, limit, sort order, status filter and the extra value go straight to the
                // engine. Of these, only the offset is also handed to DownloadReadyCallback.
                int int0 = ((QueryCommand) downloadCommand).offset;
                int int1 = ((QueryCommand) downloadCommand).limit;
                SortOrder sortOrder = ((QueryCommand) downloadCommand).sortOrder;
                DownloadStatus downloadStatus = ((QueryCommand) downloadCommand).filterByStatus;
                int int2 = ((QueryCommand) downloadCommand).extra;
                DownloadApi downloadManager4 = this.downloadManager;
                if (downloadManager4 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                ((DownloadManager2) downloadManager4)
                        .queryUpdatesFiltered(false, int0, int1, sortOrder, downloadStatus,
                                int2, new DownloadReadyCallback(this, int0));

                doDownload = true;
            } else if (downloadCommand instanceof AddCommand) {
                DownloadApi downloadManager5 = this.downloadManager;
                if (downloadManager5 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                DownloadData downloadData = ((AddCommand) downloadCommand).downloadData;
                DownloadManager2 manager = (DownloadManager2) downloadManager5;
                // Copies DownloadData into a fresh DownloadUpdate. Uid, download url and download
                // file fall back to "" when null, and the other fields are copied unchanged, null
                // included.
                DownloadUpdate update = new DownloadUpdate();
                update.setDownloadUid(downloadData.getDataUid() == null ? "" : downloadData.getDataUid());
                update.setDownloadUrl(downloadData.getDownloadUrl() == null ? "" : downloadData.getDownloadUrl());
                update.setDownloadOriginalUrl(downloadData.getDownloadOriginalUrl());
                update.setDownloadTitle(downloadData.getTitle());
                update.setDownloadThumb(downloadData.getThumb());
                update.setDownloadMimeType(downloadData.getMimeType());
                update.setDownloadGroupUid(downloadData.getDataGroupUid());
                update.setDownloadGroupTitle(downloadData.getDataGroupTitle());
                update.setDownloadFile(downloadData.getDownloadFile() == null ? "" : downloadData.getDownloadFile());
                update.setHeaders(downloadData.getHeaders());
                update.setMetadata(downloadData.getMetadata());
                update.setVideo(downloadData.isVideo());
                update.setImage(downloadData.isImage());
                update.setRegionDownloadable(downloadData.isRegionDownloadable());
                update.setRegionLength(downloadData.getRegionLength());
                update.setRegionStart(downloadData.getRegionStart());
                update.setRegionEnd(downloadData.getRegionEnd());
                update.setBandwidth(downloadData.getBandwidth());
                update.setMediaUrl(downloadData.getMediaUrl());
                // createdAt is copied only when present. Otherwise the update keeps whatever value
                // DownloadUpdate starts with.
                if (downloadData.getCreatedAt() != null) {
                    update.setCreatedAt(downloadData.getCreatedAt());
                }
                // TextUtils.isEmpty treats both null and "" as empty. Such an item is reported
                // through dispatchStatus as ERROR with an "Invalid url" exception, and no download
                // starts.
                if (TextUtils.isEmpty(downloadData.getUrl())) {
                    update.setError(new Exception("Invalid url"));
                    DownloadManager2.dispatchStatus(manager, DownloadStatus.ERROR, update);
                } else {
                    String filePath = downloadData.getFilePath();
                    // FilesKt.getExtension takes the text after the last dot of the file name, or
                    // "" if there is none. For "/dl/clip" it is "", so the update's url and the
                    // item's headers go to resolveHls. For "/dl/clip.mp4" it is "mp4", so the file
                    // download starts directly with the name "clip.mp4".
                    if (FilesKt.getExtension(new File(filePath)).length() == 0) {
                        // no file extension yet: resolve the media first
                        Map headers = downloadData.getHeaders();
                        manager.resolveHls(update.getUrl(), headers, new ResolveHlsCallback(manager, update, downloadData));
                    } else {
                        String fileName = new File(filePath).getName();
                        // Null name or mime type become "", so the coroutine always gets non-null
                        // strings.
                        String safeFileName = fileName == null ? "" : fileName;
                        String mimeType = update.getDownloadMimeType();
                        String safeMimeType = mimeType == null ? "" : mimeType;
                        DownloadToFileCoroutineKt.launchDownloadToFile(manager, downloadData, safeFileName, update, safeMimeType);
                    }
                }
                // Scheduling is requested for every add command that reaches this point, including
                // one rejected for an empty url.
                doDownload = true;
            } else if (downloadCommand instanceof ReloadCommand) {
                DownloadApi downloadManager6 = this.downloadManager;
                if (downloadManager6 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                ((DownloadManager2) downloadManager6).reload();
            } else if (downloadCommand instanceof ResumeCommand) {
                DownloadApi downloadManager7 = this.downloadManager;
                if (downloadManager7 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                int id1 = ((ResumeCommand) downloadCommand).id;
                ((DownloadManager2) downloadManager7).resumeDownload(id1);
            } else if (downloadCommand instanceof ResumeAllCommand) {
                // Resumes each item currently in downloadQueue by id, and only when fetch is
                // active. The deque's iterator is weakly consistent, so items added or removed
                // during the loop may or may not be visited.
                DownloadApi downloadManager8 = this.downloadManager;
                if (downloadManager8 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                DownloadManager2 manager = (DownloadManager2) downloadManager8;
                if (manager.isFetchActive()) {
                    for (DownloadUpdate update : (LinkedBlockingDeque<DownloadUpdate>) manager.downloadQueue) {
                        manager.resumeDownload(update.getId());
                    }
                }
            } else if (downloadCommand instanceof ResumeListCommand) {
                DownloadApi downloadManager9 = this.downloadManager;
                if (downloadManager9 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                // Elements must be Numbers and are narrowed with intValue, so a Long 7 becomes 7.
                // Nothing happens when fetch is inactive.
                List downloadIds = ((ResumeListCommand) downloadCommand).downloadIds;
                DownloadManager2 manager = (DownloadManager2) downloadManager9;
                if (manager.isFetchActive()) {
                    for (Number number : (List<Number>) downloadIds) {
                        manager.resumeDownload(number.intValue());
                    }
                }
            } else if (downloadCommand instanceof PauseCommand) {
                DownloadApi downloadManager10 = this.downloadManager;
                if (downloadManager10 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                int id2 = ((PauseCommand) downloadCommand).id;
                ((DownloadManager2) downloadManager10).pauseDownload(id2);

                // Every pause and retry variant sets doDownload, so scheduleDownload runs
                // afterwards even when fetch was inactive and nothing was paused or retried.
                doDownload = true;
            } else if (downloadCommand instanceof PauseAllCommand) {
                DownloadApi downloadManager11 = this.downloadManager;
                if (downloadManager11 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                DownloadManager2 manager = (DownloadManager2) downloadManager11;
                if (manager.isFetchActive()) {
                    for (DownloadUpdate update : (LinkedBlockingDeque<DownloadUpdate>) manager.downloadQueue) {
                        manager.pauseDownload(update.getId());
                    }
                }

                doDownload = true;
            } else if (downloadCommand instanceof PauseListCommand) {
                DownloadApi downloadManager12 = this.downloadManager;
                if (downloadManager12 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                List downloadIds = ((PauseListCommand) downloadCommand).downloadIds;
                DownloadManager2 manager = (DownloadManager2) downloadManager12;
                if (manager.isFetchActive()) {
                    for (Number number : (List<Number>) downloadIds) {
                        manager.pauseDownload(number.intValue());
                    }
                }

                doDownload = true;
            } else if (downloadCommand instanceof RetryCommand) {
                DownloadApi downloadManager13 = this.downloadManager;
                if (downloadManager13 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                // A single retry goes straight to retryFailed without the isFetchActive check that
                // the list variant makes.
                int id3 = ((RetryCommand) downloadCommand).id;
                ((DownloadManager2) downloadManager13).retryFailed(id3);

                doDownload = true;
            } else if (downloadCommand instanceof RetryListCommand) {
                DownloadApi downloadManager14 = this.downloadManager;
                if (downloadManager14 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                List downloadIds = ((RetryListCommand) downloadCommand).downloadIds;
                DownloadManager2 manager = (DownloadManager2) downloadManager14;
                if (manager.isFetchActive()) {
                    for (Number number : (List<Number>) downloadIds) {
                        manager.retryFailed(number.intValue());
                    }
                }

                doDownload = true;
            } else if (downloadCommand instanceof DeleteCommand) {
                DownloadApi downloadManager15 = this.downloadManager;
                if (downloadManager15 == null) {
                    // The single delete calls deleteCurrentDownloading directly, with no
                    // fetch-active check.
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                ((DownloadManager2) downloadManager15)
                        .deleteCurrentDownloading(((DeleteCommand) downloadCommand).id);
            } else if (downloadCommand instanceof DeleteAllCommand) {
                DownloadApi downloadManager16 = this.downloadManager;
                if (downloadManager16 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                DownloadManager2 manager = (DownloadManager2) downloadManager16;
                if (manager.isFetchActive()) {
                    LinkedBlockingDeque queue = manager.downloadQueue;
                    // Ids are collected first because deleteDownloads takes a list of ids.
                    // collectionSizeOrDefault returns the deque's size here and is used only as
                    // the initial capacity.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
                    for (DownloadUpdate update : (LinkedBlockingDeque<DownloadUpdate>) queue) {
                        list.add(Integer.valueOf(update.getId()));
                    }
                    manager.deleteDownloads(list);
                }
            } else if (downloadCommand instanceof DeleteListCommand) {
                DownloadApi downloadManager17 = this.downloadManager;
                if (downloadManager17 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                ((DownloadManager2) downloadManager17)
                        .deleteDownloads(((DeleteListCommand) downloadCommand).downloadIds);
            } else if (downloadCommand instanceof CancelCommand) {
                DownloadApi downloadManager18 = this.downloadManager;
                if (downloadManager18 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                int id4 = ((CancelCommand) downloadCommand).id;
                ((DownloadManager2) downloadManager18).cancelDownload(id4);
            } else if (downloadCommand instanceof CancelAllCommand) {
                DownloadApi downloadManager19 = this.downloadManager;
                if (downloadManager19 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                // Same snapshot-of-ids pattern as delete-all, passed to cancelDownloads, and
                // skipped entirely when fetch is inactive.
                DownloadManager2 manager = (DownloadManager2) downloadManager19;
                if (manager.isFetchActive()) {
                    LinkedBlockingDeque queue = manager.downloadQueue;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queue, 10));
                    for (DownloadUpdate update : (LinkedBlockingDeque<DownloadUpdate>) queue) {
                        list.add(Integer.valueOf(update.getId()));
                    }
                    manager.cancelDownloads(list);
                }
            } else if (downloadCommand instanceof CancelListCommand) {
                // The id list from the command is passed through unchanged, and neither the list
                // delete nor the list cancel checks whether fetch is active.
                DownloadApi downloadManager20 = this.downloadManager;
                if (downloadManager20 == null) {
                    Preconditions.throwUninitializedPropertyAccessException("downloadManager");
                }
                ((DownloadManager2) downloadManager20)
                        .cancelDownloads(((CancelListCommand) downloadCommand).downloadIds);
            } else {
                // Any other command type is only logged as a warning and has no other effect.
                downloadCommand.toString();
                AppLogger.logWarning(downloadCommand);
            }
        } catch (DeadObjectException ignored) {
        }

        // Sits outside the try, so scheduling happens only when the chosen branch set doDownload
        // without being cut short by a DeadObjectException.
        if (doDownload) {
            DownloadUtils.scheduleDownload(this.context);
        }

    }
}
