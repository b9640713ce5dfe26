// Stand-in for Fetch2's HandlerWrapper: the one background thread on which a Fetch instance does its work, in order.
package com.tonyodev.fetch2core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class HandlerWrapper {
  public final String namespace;
  private final ScheduledExecutorService executor;
  private final Map<Runnable, ScheduledFuture<?>> delayed = new ConcurrentHashMap<>();
  private volatile boolean closed;

  public HandlerWrapper(String namespace) {
    this.namespace = namespace;
    this.executor = Executors.newSingleThreadScheduledExecutor(r -> {
      Thread t = new Thread(r, "fetch2-" + namespace);
      t.setDaemon(true);
      return t;
    });
  }

  /** Posts work to run after what is already queued. */
  public void e(Runnable runnable) {
    if (!closed) {
      executor.execute(runnable);
    }
  }

  /** Same as e: posts work (used for requests that reach the network). */
  public void c(Runnable runnable) {
    e(runnable);
  }

  public void postDelayed(Runnable runnable, long delayMillis) {
    if (!closed) {
      delayed.put(runnable, executor.schedule(() -> {
        delayed.remove(runnable);
        runnable.run();
      }, delayMillis, TimeUnit.MILLISECONDS));
    }
  }

  /** Drops a delayed runnable that has not run yet. */
  public void f(Runnable runnable) {
    ScheduledFuture<?> future = delayed.remove(runnable);
    if (future != null) {
      future.cancel(false);
    }
  }

  /** Stops taking work once what is queued has run. */
  public void close() {
    closed = true;
    for (ScheduledFuture<?> future : delayed.values()) {
      future.cancel(false);
    }
    delayed.clear();
    executor.shutdown();
  }
}
