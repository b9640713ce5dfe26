// Stand-in for Fetch2's FetchImpl: a download queue that really downloads through OkHttp, keeping its records in the app's files.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.Fetch;
import fetchapi.FetchSettings;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2.Status;
import com.tonyodev.fetch2.database.DownloadInfo;
import com.tonyodev.fetch2core.DefaultStorageResolver;
import com.tonyodev.fetch2core.DownloadBlock;
import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.Func2;
import com.tonyodev.fetch2core.HandlerWrapper;
import com.tonyodev.fetch2core.OutputResourceWrapper;
import com.tonyodev.fetch2core.StorageResolver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Every change runs on the instance's own thread (d), in order; transfers run on a pool, at most
 * the concurrent limit at once; listeners and callbacks are told on the main thread (e).
 */
public final class FetchImpl extends b0_2 {
  private static final String TAG = "fetch2";

  private final StorageResolver storage;
  private final File recordFile;
  private final Map<Integer, DownloadInfo> downloads = new LinkedHashMap<>();
  private final Map<Integer, Transfer> transfers = new LinkedHashMap<>();
  /** Stopped transfers whose thread has not ended yet; their download waits for them. */
  private final Set<Transfer> draining = new LinkedHashSet<>();
  private final Set<FetchListener> listeners = new LinkedHashSet<>();
  private final ExecutorService pool;
  private int concurrentLimit;
  private boolean frozen;

  private volatile boolean activeDownloads;

  public FetchImpl(FetchSettings configuration) {
    this(configuration, new QueueView());
  }

  private FetchImpl(FetchSettings configuration, QueueView queue) {
    super(configuration, queue);
    queue.owner = this;
    this.concurrentLimit = configuration.concurrentLimit;
    this.storage = configuration.storageResolver;
    this.recordFile = new File(new File(configuration.appContext.getFilesDir(), "fetch2"), configuration.namespace + ".json");
    this.pool = Executors.newCachedThreadPool(r -> {
      Thread t = new Thread(r, "fetch2-transfer-" + configuration.namespace);
      t.setDaemon(true);
      return t;
    });
    this.m = new Runnable() {
      @Override
      public void run() {
        if (!k) {
          startQueued();
          d.postDelayed(this, 5000L);
        }
      }
    };
    d.e(this::load);
    d.postDelayed(m, 5000L);
  }

  private void log(String message) {
    if (c.loggingEnabled) {
      Log.d(TAG, message);
    }
  }

  private void post(Runnable work) {
    synchronized (j) {
      g();
      d.e(work);
    }
  }

  // ---- public calls ----

  @Override
  public String getNamespace() {
    return b;
  }

  @Override
  public boolean isClosed() {
    return k;
  }

  @Override
  public FetchImpl addListener(FetchListener listener) {
    post(() -> listeners.add(listener));
    return this;
  }

  @Override
  public FetchImpl removeListener(FetchListener listener) {
    post(() -> listeners.remove(listener));
    return this;
  }

  @Override
  public FetchImpl enqueue(Request request, Func<Request> onEnqueued, Func<Error> onError) {
    post(() -> enqueueNow(request, onEnqueued, onError));
    return this;
  }

  @Override
  public FetchImpl pause(List<Integer> ids) {
    return pause(ids, null, null);
  }

  @Override
  public FetchImpl pause(List<Integer> ids, Func<List<Download>> onPaused, Func<Error> onError) {
    // The onError callback is never called by pause, resume, cancel, remove, delete or retry here,
    // whereas Fetch2 passes a failure of such a call to it.
    post(() -> pauseNow(find(ids), onPaused));
    return this;
  }

  @Override
  public FetchImpl pauseAll() {
    post(() -> pauseNow(new ArrayList<>(downloads.values()), null));
    return this;
  }

  @Override
  public FetchImpl resume(List<Integer> ids) {
    return resume(ids, null, null);
  }

  @Override
  public FetchImpl resume(List<Integer> ids, Func<List<Download>> onResumed, Func<Error> onError) {
    post(() -> resumeNow(ids, onResumed));
    return this;
  }

  @Override
  public FetchImpl cancel(List<Integer> ids) {
    return cancel(ids, null, null);
  }

  @Override
  public FetchImpl cancel(List<Integer> ids, Func<List<Download>> onCancelled, Func<Error> onError) {
    post(() -> stopNow(ids, Status.CANCELLED, onCancelled));
    return this;
  }

  @Override
  public FetchImpl remove(List<Integer> ids) {
    return remove(ids, null, null);
  }

  @Override
  public FetchImpl remove(List<Integer> ids, Func<List<Download>> onRemoved, Func<Error> onError) {
    post(() -> stopNow(ids, Status.REMOVED, onRemoved));
    return this;
  }

  @Override
  public FetchImpl delete(List<Integer> ids) {
    return delete(ids, null, null);
  }

  @Override
  public FetchImpl delete(List<Integer> ids, Func<List<Download>> onDeleted, Func<Error> onError) {
    post(() -> stopNow(ids, Status.DELETED, onDeleted));
    return this;
  }

  @Override
  public FetchImpl retry(List<Integer> ids) {
    return retry(ids, null, null);
  }

  @Override
  public FetchImpl retry(List<Integer> ids, Func<List<Download>> onRetried, Func<Error> onError) {
    post(() -> retryNow(ids, onRetried));
    return this;
  }

  @Override
  public FetchImpl getDownload(int id, Func2<Download> onResult) {
    post(() -> {
      DownloadInfo info = downloads.get(id);
      Download copy = info != null ? info.copy() : null;
      e.post(() -> onResult.call(copy));
    });
    return this;
  }

  @Override
  public FetchImpl getDownloads(Func<List<Download>> onResult) {
    post(() -> deliver(onResult, copies(downloads.values())));
    return this;
  }

  @Override
  public FetchImpl getDownloadsWithStatus(Status status, Func<List<Download>> onResult) {
    post(() -> {
      List<DownloadInfo> list = new ArrayList<>();
      for (DownloadInfo info : downloads.values()) {
        if (info.status == status) {
          list.add(info);
        }
      }
      deliver(onResult, copies(list));
    });
    return this;
  }

  @Override
  public FetchImpl getDownloadsInGroup(int group, Func<List<Download>> onResult) {
    post(() -> {
      List<DownloadInfo> list = new ArrayList<>();
      for (DownloadInfo info : downloads.values()) {
        if (info.group == group) {
          list.add(info);
        }
      }
      deliver(onResult, copies(list));
    });
    return this;
  }

  @Override
  public FetchImpl renameCompletedDownloadFile(int id, String newFileName, Func<Download> onRenamed, Func<Error> onError) {
    post(() -> renameNow(id, newFileName, onRenamed, onError));
    return this;
  }

  @Override
  public FetchImpl replaceExtras(int id, Extras extras, Func<Download> onReplaced, Func<Error> onError) {
    post(() -> {
      DownloadInfo info = downloads.get(id);
      if (info == null) {
        fail(onError, Error.REQUEST_DOES_NOT_EXIST, null);
        return;
      }
      info.extras = extras.copy();
      save();
      deliver(onReplaced, info.copy());
    });
    return this;
  }

  @Override
  public FetchImpl setDownloadConcurrentLimit(int limit) {
    // This throws IllegalArgumentException, where Fetch2 throws its FetchException with the same
    // message.
    if (limit < 0) {
      throw new IllegalArgumentException("Concurrent limit cannot be less than 0");
    }
    post(() -> {
      concurrentLimit = limit;
      startQueued();
    });
    return this;
  }

  /** Asks the server about url and hands back the response (headers, length; the body is closed). */
  @Override
  public FetchImpl getServerResponse(String url, Map<String, String> headers, Func<Downloader.Response> onResponse, Func<Error> onError) {
    post(() -> pool.execute(() -> {
      Downloader.ServerRequest request = new Downloader.ServerRequest(url.hashCode(), url, headers, "", null, "GET", null);
      try (Downloader.Response response = c.httpDownloader.execute(request, 0L)) {
        if (!response.isSuccessful()) {
          fail(onError, Error.REQUEST_NOT_SUCCESSFUL, new IOException("HTTP " + response.getCode() + " for " + url));
          return;
        }
        deliver(onResponse, response);
      } catch (IOException ex) {
        fail(onError, errorOf(ex), ex);
      }
    }));
    return this;
  }

  /** Stops the running transfers (they go back to the queue) and starts no more until unfreeze. */
  @Override
  public FetchImpl freeze() {
    post(this::freezeNow);
    return this;
  }

  @Override
  public FetchImpl unfreeze() {
    post(() -> {
      frozen = false;
      startQueued();
    });
    return this;
  }

  @Override
  public void close() {
    synchronized (j) {
      if (k) {
        return;
      }
      k = true;
      log(b + " closing/shutting down");
      d.f(m);
      d.e(this::closeNow);
    }
  }

  /** The queue view the active-downloads check reads: waiting (pending) or running downloads. */
  static final class QueueView implements Queue {
    FetchImpl owner;
    volatile List<Download> pending = new ArrayList<>();
    volatile List<Download> running = new ArrayList<>();

    @Override
    public List<Download> w(boolean waiting) {
      return waiting ? pending : running;
    }
  }

  private void refreshQueueView() {
    List<Download> waiting = new ArrayList<>();
    List<Download> active = new ArrayList<>();
    for (DownloadInfo info : downloads.values()) {
      if (info.status == Status.QUEUED) {
        waiting.add(info.copy());
      } else if (info.status == Status.DOWNLOADING) {
        active.add(info.copy());
      }
    }
    QueueView view = (QueueView) f;
    view.pending = waiting;
    view.running = active;
    reportActiveDownloads(!waiting.isEmpty() || !active.isEmpty());
  }

  @Override
  void reportActiveDownloads(boolean active) {
    activeDownloads = active;
  }

  /** Whether any download waits or runs (as of the last queue change). */
  public boolean hasActiveDownloads() {
    return activeDownloads;
  }

  @Override
  void contentResponse(String url, Map headers, fetchcore.ResultCallback onResponse, fetchcore.ResultCallback onError) {
    Map<String, String> requestHeaders = new LinkedHashMap<>();
    if (headers != null) {
      for (Object entry : headers.entrySet()) {
        Map.Entry<?, ?> item = (Map.Entry<?, ?>) entry;
        requestHeaders.put(String.valueOf(item.getKey()), String.valueOf(item.getValue()));
      }
    }
    getServerResponse(url, requestHeaders,
        response -> onResponse.onResult(new fetchcore.ContentResponse(response.getCode(), response.getResponseHeaders(), response.getContentLength())),
        error -> onError.onResult(error));
  }

  // ---- work, run on d ----

  private static List<Download> copies(java.util.Collection<DownloadInfo> infos) {
    List<Download> list = new ArrayList<>();
    for (DownloadInfo info : infos) {
      list.add(info.copy());
    }
    return list;
  }

  private <R> void deliver(Func<R> callback, R result) {
    if (callback != null) {
      e.post(() -> callback.call(result));
    }
  }

  private void fail(Func<Error> onError, Error error, Throwable cause) {
    if (cause != null) {
      error.setThrowable(cause);
    }
    deliver(onError, error);
  }

  private interface Event {
    void tell(FetchListener listener, DownloadInfo download);
  }

  private void tell(DownloadInfo info, Event event) {
    DownloadInfo snapshot = info.copy();
    List<FetchListener> current = new ArrayList<>(listeners);
    e.post(() -> {
      for (FetchListener listener : current) {
        event.tell(listener, snapshot);
      }
    });
  }

  /**
   * Records are read from one JSON file per namespace under the app's files folder, unlike Fetch2,
   * which keeps them in a SQLite database through Room.
   */
  private void load() {
    if (!recordFile.isFile()) {
      return;
    }
    try {
      JSONArray array = new JSONArray(new String(Files.readAllBytes(recordFile.toPath()), StandardCharsets.UTF_8));
      for (int i = 0; i < array.length(); i++) {
        DownloadInfo info = DownloadInfo.fromJson(array.getJSONObject(i));
        // a transfer cut off by the end of the process goes back to the queue
        if (info.status == Status.DOWNLOADING) {
          info.status = Status.QUEUED;
        }
        downloads.put(info.id, info);
      }
    } catch (IOException | JSONException ex) {
      Log.e(TAG, "Could not read the download records", ex);
    }
    startQueued();
  }

  private void save() {
    refreshQueueView();
    JSONArray array = new JSONArray();
    try {
      for (DownloadInfo info : downloads.values()) {
        array.put(info.toJson());
      }
      File parent = recordFile.getParentFile();
      if (parent != null) {
        parent.mkdirs();
      }
      Files.write(recordFile.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException | JSONException ex) {
      Log.e(TAG, "Could not write the download records", ex);
    }
  }

  private void enqueueNow(Request request, Func<Request> onEnqueued, Func<Error> onError) {
    DownloadInfo info = DownloadInfo.fromRequest(request, b);
    DownloadInfo existing = downloads.get(info.id);
    if (existing == null) {
      for (DownloadInfo other : downloads.values()) {
        if (other.file.equals(info.file)) {
          existing = other;
          break;
        }
      }
    }
    if (existing != null) {
      switch (request.getEnqueueAction()) {
        case DO_NOT_ENQUEUE_IF_EXISTING:
          fail(onError, Error.REQUEST_WITH_FILE_PATH_ALREADY_EXIST, null);
          return;
        case UPDATE_ACCORDINGLY:
          if (existing.id == info.id) {
            if (existing.status == Status.FAILED || existing.status == Status.CANCELLED || existing.status == Status.PAUSED) {
              existing.status = Status.QUEUED;
              existing.error = null;
              save();
              tell(existing, (l, x) -> l.onQueued(x, false));
              startQueued();
            }
            deliver(onEnqueued, existing.getRequest());
            return;
          }
          replace(existing);
          break;
        case INCREMENT_FILE_NAME:
          enqueueNow(copyTo(request, storage.createFile(info.file, true)), onEnqueued, onError);
          return;
        case REPLACE_EXISTING:
        default:
          replace(existing);
          break;
      }
    }
    if (c.createFileOnEnqueue) {
      storage.createFile(info.file, false);
    }
    info.status = Status.QUEUED;
    info.created = System.currentTimeMillis();
    downloads.put(info.id, info);
    save();
    tell(info, FetchListener::onAdded);
    tell(info, (l, x) -> l.onQueued(x, false));
    deliver(onEnqueued, request);
    startQueued();
  }

  private static Request copyTo(Request request, String file) {
    Request copy = new Request(request.getUrl(), file);
    for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
      copy.addHeader(header.getKey(), header.getValue());
    }
    copy.setPriority(request.getPriority());
    copy.setNetworkType(request.getNetworkType());
    copy.setExtras(request.getExtras());
    copy.setGroupId(request.getGroupId());
    copy.setTag(request.getTag());
    copy.setIdentifier(request.getIdentifier());
    copy.setEnqueueAction(EnqueueAction.DO_NOT_ENQUEUE_IF_EXISTING);
    return copy;
  }

  /** Drops an old record (stopping its transfer) so a new download takes its place; its file starts over. */
  private void replace(DownloadInfo old) {
    Transfer transfer = transfers.remove(old.id);
    if (transfer != null) {
      transfer.stop(Status.REMOVED);
    }
    downloads.remove(old.id);
    storage.deleteFile(old.file);
  }

  private List<DownloadInfo> find(List<?> ids) {
    List<DownloadInfo> found = new ArrayList<>();
    for (Object id : ids) {
      DownloadInfo info = downloads.get(((Number) id).intValue());
      if (info != null) {
        found.add(info);
      }
    }
    return found;
  }

  private void pauseNow(List<DownloadInfo> infos, Func<List<Download>> onPaused) {
    List<DownloadInfo> paused = new ArrayList<>();
    for (DownloadInfo info : infos) {
      if (info.status == Status.DOWNLOADING || info.status == Status.QUEUED || info.status == Status.ADDED) {
        Transfer transfer = transfers.remove(info.id);
        if (transfer != null) {
          transfer.stop(Status.PAUSED);
        }
        info.status = Status.PAUSED;
        info.etaInMilliSeconds = -1L;
        info.downloadedBytesPerSecond = -1L;
        paused.add(info);
        tell(info, FetchListener::onPaused);
      }
    }
    save();
    deliver(onPaused, copies(paused));
    startQueued();
  }

  private void resumeNow(List<?> ids, Func<List<Download>> onResumed) {
    List<DownloadInfo> resumed = new ArrayList<>();
    for (DownloadInfo info : find(ids)) {
      if (info.status == Status.PAUSED) {
        info.status = Status.QUEUED;
        resumed.add(info);
        tell(info, FetchListener::onResumed);
        tell(info, (l, x) -> l.onQueued(x, false));
      }
    }
    save();
    deliver(onResumed, copies(resumed));
    startQueued();
  }

  private void retryNow(List<?> ids, Func<List<Download>> onRetried) {
    List<DownloadInfo> retried = new ArrayList<>();
    for (DownloadInfo info : find(ids)) {
      if (info.status == Status.FAILED || info.status == Status.CANCELLED) {
        info.status = Status.QUEUED;
        info.error = null;
        info.autoRetryAttempts = 0;
        retried.add(info);
        tell(info, (l, x) -> l.onQueued(x, false));
      }
    }
    save();
    deliver(onRetried, copies(retried));
    startQueued();
  }

  /** Cancel keeps the record and the file; remove drops the record; delete drops the record and the file. */
  private void stopNow(List<?> ids, Status to, Func<List<Download>> onDone) {
    List<DownloadInfo> done = new ArrayList<>();
    for (DownloadInfo info : find(ids)) {
      if (to == Status.CANCELLED && (info.status == Status.COMPLETED || info.status == Status.CANCELLED)) {
        continue;
      }
      Transfer transfer = transfers.remove(info.id);
      if (transfer != null) {
        transfer.stop(to);
      }
      info.status = to;
      info.etaInMilliSeconds = -1L;
      info.downloadedBytesPerSecond = -1L;
      if (to == Status.CANCELLED) {
        tell(info, FetchListener::onCancelled);
      } else {
        downloads.remove(info.id);
        if (to == Status.DELETED) {
          storage.deleteFile(info.file);
          tell(info, FetchListener::onDeleted);
        } else {
          tell(info, FetchListener::onRemoved);
        }
      }
      done.add(info);
    }
    save();
    deliver(onDone, copies(done));
    startQueued();
  }

  /** Renames the file of a completed download within its folder (the download's id follows its new file). */
  private void renameNow(int id, String newFileName, Func<Download> onRenamed, Func<Error> onError) {
    DownloadInfo info = downloads.get(id);
    if (info == null) {
      fail(onError, Error.REQUEST_DOES_NOT_EXIST, null);
      return;
    }
    if (info.status != Status.COMPLETED) {
      fail(onError, Error.FAILED_TO_RENAME_INCOMPLETE_DOWNLOAD_FILE, null);
      return;
    }
    File oldFile = new File(info.file.startsWith("file:") ? android.net.Uri.parse(info.file).getPath() : info.file);
    File newFile = new File(oldFile.getParentFile(), newFileName);
    if (!storage.renameFile(oldFile.getAbsolutePath(), newFile.getAbsolutePath())) {
      fail(onError, Error.FAILED_TO_RENAME_FILE, null);
      return;
    }
    downloads.remove(id);
    DownloadInfo moved = info.copy();
    moved.file = newFile.getAbsolutePath();
    moved.id = moved.url.hashCode() * 31 + moved.file.hashCode();
    downloads.put(moved.id, moved);
    save();
    deliver(onRenamed, moved.copy());
  }

  @Override
  void freezeNow() {
    frozen = true;
    for (Transfer transfer : new ArrayList<>(transfers.values())) {
      DownloadInfo info = downloads.get(transfer.id);
      transfer.stop(Status.QUEUED);
      if (info != null) {
        info.status = Status.QUEUED;
      }
    }
    transfers.clear();
    save();
  }

  @Override
  void closeNow() {
    freezeNow();
    listeners.clear();
    pool.shutdown();
    d.close();
  }

  /** Starts queued downloads, highest priority first, while slots are free. */
  private void startQueued() {
    // A download's network type is never checked here, so onQueued always gets false for
    // waitingOnNetwork and onWaitingNetwork is never told, unlike Fetch2, which holds a download
    // queued until a matching network is up.
    if (k || frozen || !c.autoStart) {
      return;
    }
    List<DownloadInfo> queued = new ArrayList<>();
    for (DownloadInfo info : downloads.values()) {
      if (info.status == Status.QUEUED && !transfers.containsKey(info.id) && !isDraining(info.id)) {
        queued.add(info);
      }
    }
    Collections.sort(queued, (x, y) -> {
      int byPriority = y.priority.ordinal() - x.priority.ordinal();
      return byPriority != 0 ? byPriority : Long.compare(x.created, y.created);
    });
    for (DownloadInfo info : queued) {
      if (transfers.size() >= concurrentLimit) {
        break;
      }
      info.status = Status.DOWNLOADING;
      Transfer transfer = new Transfer(info.id, info.copy());
      transfers.put(info.id, transfer);
      tell(info, (l, x) -> l.onStarted(x, Collections.singletonList(transfer.block), 1));
      pool.execute(transfer);
    }
  }

  private boolean isDraining(int id) {
    for (Transfer transfer : draining) {
      if (transfer.id == id) {
        return true;
      }
    }
    return false;
  }

  static Error errorOf(Throwable ex) {
    Error error;
    if (ex instanceof SocketTimeoutException) {
      error = Error.CONNECTION_TIMED_OUT;
    } else if (ex instanceof UnknownHostException) {
      error = Error.UNKNOWN_HOST;
    } else {
      error = Error.UNKNOWN_IO_ERROR;
    }
    error.setThrowable(ex);
    return error;
  }

  /** The one block of a transfer (a whole file). */
  static final class Block implements DownloadBlock {
    final int downloadId;
    volatile long end = -1L;
    volatile long done;

    Block(int downloadId) {
      this.downloadId = downloadId;
    }

    @Override
    public int getDownloadId() {
      return downloadId;
    }

    @Override
    public int getBlockPosition() {
      return 0;
    }

    @Override
    public long getStartByte() {
      return 0L;
    }

    @Override
    public long getEndByte() {
      return end;
    }

    @Override
    public long getDownloadedBytes() {
      return done;
    }

    @Override
    public int getProgress() {
      return end > 0L ? (int) Math.min(100L, done * 100L / end) : -1;
    }
  }

  /** One running transfer; it reports back through d. */
  final class Transfer implements Runnable {
    final int id;
    final DownloadInfo snapshot;
    final Block block;
    volatile Status stopAs;

    Transfer(int id, DownloadInfo snapshot) {
      this.id = id;
      this.snapshot = snapshot;
      this.block = new Block(id);
    }

    /** Called on d. */
    void stop(Status as) {
      stopAs = as;
      draining.add(this);
    }

    private boolean current() {
      return transfers.get(id) == this && stopAs == null;
    }

    @Override
    public void run() {
      try {
        transfer();
      } finally {
        d.e(() -> {
          draining.remove(this);
          startQueued();
        });
      }
    }

    private void transfer() {
      long from = 0L;
      if (snapshot.downloaded > 0L && storage.fileExists(snapshot.file)) {
        // a plain file says itself how much of it is there; a content URI relies on the record
        long length = storage instanceof DefaultStorageResolver ? ((DefaultStorageResolver) storage).fileLength(snapshot.file) : -1L;
        from = length >= 0L ? length : snapshot.downloaded;
      }
      Downloader.ServerRequest request = new Downloader.ServerRequest(snapshot.id, snapshot.url, snapshot.headers,
          snapshot.file, snapshot.getFileUri(), "GET", snapshot.extras);
      long start = from;
      try (Downloader.Response response = c.httpDownloader.execute(request, start)) {
        if (response.getCode() == 416 && start > 0L && snapshot.total == start) {
          d.e(() -> finish(start, start));
          return;
        }
        if (!response.isSuccessful()) {
          Error error = response.getCode() == 404 ? Error.HTTP_NOT_FOUND : Error.REQUEST_NOT_SUCCESSFUL;
          error.setThrowable(new IOException("HTTP " + response.getCode() + " for " + snapshot.url));
          d.e(() -> failed(error, false));
          return;
        }
        // 206: the server sent the rest of the file; 200: it sent the whole file again
        boolean append = response.getCode() == 206 && start > 0L;
        long done = append ? start : 0L;
        long length = response.getContentLength();
        long total = length >= 0L ? done + length : -1L;
        block.end = total;
        block.done = done;
        long startDone = done;
        d.e(() -> {
          DownloadInfo info = downloads.get(id);
          if (info != null && current()) {
            info.total = total;
            info.downloaded = startDone;
            save();
          }
        });
        InputStream in = response.getByteStream();
        if (in == null) {
          d.e(() -> failed(Error.EMPTY_RESPONSE_FROM_SERVER, false));
          return;
        }
        long interval = Math.max(100L, c.progressReportingIntervalMillis);
        long lastReport = System.currentTimeMillis();
        long lastBytes = done;
        OutputResourceWrapper out = storage.getRequestOutputResourceWrapper(request);
        try {
          out.setWriteOffset(done);
          byte[] buffer = new byte[8192];
          for (int n; (n = in.read(buffer)) != -1; ) {
            if (stopAs != null) {
              break;
            }
            out.write(buffer, 0, n);
            done += n;
            block.done = done;
            long now = System.currentTimeMillis();
            if (now - lastReport >= interval) {
              long bytesPerSecond = (done - lastBytes) * 1000L / Math.max(1L, now - lastReport);
              long eta = total > 0L && bytesPerSecond > 0L ? (total - done) * 1000L / bytesPerSecond : -1L;
              long reportDone = done;
              d.e(() -> progress(reportDone, bytesPerSecond, eta));
              lastReport = now;
              lastBytes = done;
            }
          }
          out.flush();
        } finally {
          out.close();
        }
        long finalDone = done;
        if (stopAs != null) {
          d.e(() -> stopped(finalDone));
        } else {
          d.e(() -> finish(finalDone, total));
        }
      } catch (IOException ex) {
        Error error = errorOf(ex);
        d.e(() -> failed(error, true));
      } catch (RuntimeException ex) {
        Error error = Error.UNKNOWN;
        error.setThrowable(ex);
        d.e(() -> failed(error, false));
      }
    }

    private void progress(long done, long bytesPerSecond, long eta) {
      DownloadInfo info = downloads.get(id);
      if (info == null || !current()) {
        return;
      }
      info.downloaded = done;
      info.downloadedBytesPerSecond = bytesPerSecond;
      info.etaInMilliSeconds = eta;
      tell(info, (l, x) -> l.onDownloadBlockUpdated(x, block, 1));
      tell(info, (l, x) -> l.onProgress(x, eta, bytesPerSecond));
    }

    private void stopped(long done) {
      DownloadInfo info = downloads.get(id);
      if (info != null && transfers.get(id) != this) {
        info.downloaded = done;
        save();
      }
    }

    private void finish(long done, long total) {
      DownloadInfo info = downloads.get(id);
      if (info == null || !current()) {
        return;
      }
      transfers.remove(id);
      info.downloaded = done;
      info.total = total >= 0L ? total : done;
      info.status = Status.COMPLETED;
      info.error = null;
      info.etaInMilliSeconds = 0L;
      info.downloadedBytesPerSecond = 0L;
      save();
      tell(info, (l, x) -> l.onProgress(x, 0L, 0L));
      tell(info, FetchListener::onCompleted);
      log("Completed " + info.file);
      startQueued();
    }

    /** An I/O failure goes back to the queue until the retry allowance is spent. */
    private void failed(Error error, boolean retryable) {
      DownloadInfo info = downloads.get(id);
      if (info == null || !current()) {
        return;
      }
      transfers.remove(id);
      info.etaInMilliSeconds = -1L;
      info.downloadedBytesPerSecond = -1L;
      if (retryable && c.retryOnNetworkGain && info.autoRetryAttempts < c.maxAutoRetryAttempts) {
        info.autoRetryAttempts++;
        info.status = Status.QUEUED;
        save();
        tell(info, (l, x) -> l.onQueued(x, false));
        d.postDelayed(FetchImpl.this::startQueued, 1000L);
        return;
      }
      info.status = Status.FAILED;
      info.error = error;
      save();
      Throwable cause = error.getThrowable();
      tell(info, (l, x) -> l.onError(x, error, cause));
      startQueued();
    }
  }
}
