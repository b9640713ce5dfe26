// Stand-in for a shrunk Fetch2 internal that the downloader's first-commit files use: the pause work.
package com.tonyodev.fetch2.fetch;

import java.util.List;

import fetchcore.ResultCallback;

public final class y_2 implements Runnable {
  private final List ids;
  private final b0_2 fetch;
  private final ResultCallback onPaused;

  public y_2(List ids, b0_2 fetch, ResultCallback onPaused) {
    this.ids = ids;
    this.fetch = fetch;
    this.onPaused = onPaused;
  }

  @Override
  public void run() {
    fetch.pause(ids, b0_2.func(onPaused), null);
  }
}
