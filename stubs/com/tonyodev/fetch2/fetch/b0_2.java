// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: FetchImpl under its short name, with the fields and short methods they touch.
package com.tonyodev.fetch2.fetch;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.Fetch;
import com.tonyodev.fetch2.FetchListener;
import com.tonyodev.fetch2.Request;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.HandlerWrapper;

import java.util.List;

import fetchapi.FetchLogger;
import fetchapi.FetchSettings;
import fetchcore.ResultCallback;

public abstract class b0_2 implements Fetch {
  /** namespace */
  public final String b;
  /** configuration */
  public final FetchSettings c;
  /** the instance's work thread */
  public final HandlerWrapper d;
  /** the main-thread handler for listeners and callbacks */
  public final Handler e;
  /** the queue, read by the active-downloads check */
  public final Queue f;
  /** logger */
  public final FetchLogger g;
  /** lock held while checking closed and posting work */
  public final Object j = new Object();
  /** closed */
  public volatile boolean k;
  /** the periodic active-downloads check */
  public Runnable m;

  /** The downloads waiting (w(true)) or running (w(false)). */
  public interface Queue {
    List<Download> w(boolean pending);
  }

  protected b0_2(FetchSettings settings, Queue queue) {
    this.b = settings.namespace;
    this.c = settings;
    this.d = new HandlerWrapper(settings.namespace);
    this.e = new Handler(Looper.getMainLooper());
    this.f = queue;
    this.g = settings.logger;
  }

  static <R> Func<R> func(ResultCallback callback) {
    return callback == null ? null : callback::onResult;
  }

  /** Whether the instance is closed. */
  public final boolean e() {
    return isClosed();
  }

  /** Throws when the instance is closed. */
  public final void g() {
    if (k) {
      throw new IllegalStateException("This fetch instance has been closed. Create a new instance using the builder.");
    }
  }

  /** addListener */
  public final b0_2 a(FetchListener listener) {
    addListener(listener);
    return this;
  }

  /** remove(ids) */
  public final b0_2 b(ResultCallback onRemoved, List ids) {
    remove(ids, func(onRemoved), null);
    return this;
  }

  /** enqueue(request) */
  public final b0_2 c(Request request, ResultCallback onEnqueued, ResultCallback onError) {
    enqueue(request, func(onEnqueued), func(onError));
    return this;
  }

  /** enqueue(request) for a request held as fetchapi.RequestInfo (FileCheckCallback). */
  public final b0_2 c(fetchapi.RequestInfo request, ResultCallback onEnqueued, ResultCallback onError) {
    return c((Request) request, onEnqueued, onError);
  }

  /** getDownloads */
  public final b0_2 d(ResultCallback onResult) {
    getDownloads(func(onResult));
    return this;
  }

  /** delete(ids) */
  public final b0_2 f(ResultCallback onDeleted, List ids) {
    delete(ids, func(onDeleted), null);
    return this;
  }

  /** The close work, run on d. */
  abstract void closeNow();

  /** The freeze work, run on d. */
  abstract void freezeNow();

  /** Asks the server about url; onResponse gets a fetchcore.ContentResponse, onError the Error. */
  abstract void contentResponse(String url, java.util.Map headers, ResultCallback onResponse, ResultCallback onError);

  /** Tells the active-downloads observers whether any download waits or runs. */
  abstract void reportActiveDownloads(boolean active);

  /** enqueue with the first-commit callback types. */
  public final b0_2 enqueue(Request request, ResultCallback onEnqueued, ResultCallback onError) {
    return c(request, onEnqueued, onError);
  }
}
