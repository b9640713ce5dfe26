// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the retry work (failed or cancelled downloads go back to the queue).
package com.tonyodev.fetch2.fetch;

import java.util.List;

import fetchcore.ResultCallback;

public final class z_2 implements Runnable {
  private final b0_2 fetch;
  private final ResultCallback onError;
  private final ResultCallback onRetried;
  private final List ids;

  public z_2(b0_2 fetch, ResultCallback onError, ResultCallback onRetried, List ids) {
    this.fetch = fetch;
    this.onError = onError;
    this.onRetried = onRetried;
    this.ids = ids;
  }

  @Override
  public void run() {
    fetch.retry(ids, b0_2.func(onRetried), b0_2.func(onError));
  }
}
